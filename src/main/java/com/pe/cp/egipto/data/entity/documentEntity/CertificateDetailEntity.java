/*
 * Mutable Gson model with a description, an enable flag, a value and a message; each one is null
 * when its key is missing.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "certificate" list of DocumentByDateEntity.
 */
public class CertificateDetailEntity {

    @SerializedName("description")
    private String description;
    /**
     * Boxed Boolean: null when the enable key is absent, and unboxing that null into a boolean
     * throws a NullPointerException.
     */
    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("value")
    private String value;
    @SerializedName("message")
    private String message;

    public String getDescription() {
        return description;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
