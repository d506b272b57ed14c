/*
 * Mutable Gson model of a color as a type string plus a value string; nothing here checks or
 * converts the value.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class ColorEntity {

    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
