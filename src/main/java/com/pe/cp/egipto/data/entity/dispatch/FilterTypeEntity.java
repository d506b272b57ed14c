/*
 * Mutable Gson model of a filter type with string id, code and name; it implements Serializable,
 * so Java object serialization can write it, and all three of its fields are Strings, which are
 * Serializable too.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterTypeEntity implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
