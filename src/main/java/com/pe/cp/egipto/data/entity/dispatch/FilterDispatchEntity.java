/*
 * Mutable Gson model of a filter choice as a code and a display name, both strings kept as sent
 * and null when absent.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

public class FilterDispatchEntity {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
