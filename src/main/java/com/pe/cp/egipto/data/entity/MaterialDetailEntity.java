/*
 * Mutable Gson model of a value and its description, both strings kept as sent, null when absent
 * and replaceable through the setters.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class MaterialDetailEntity {

    @SerializedName("value")
    private String value;
    @SerializedName("description")
    private String description;

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
