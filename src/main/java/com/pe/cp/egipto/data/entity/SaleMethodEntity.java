/*
 * Mutable Gson model of a sale method: a code, a description and an availability flag read from
 * the camel-case isAvailable key.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class SaleMethodEntity {

    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    /**
     * Primitive boolean, so a missing isAvailable key reads as false, the same as a method sent as
     * unavailable.
     */
    @SerializedName("isAvailable")
    private boolean available;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
