package com.pe.cp.egipto.domain.model.document;

import java.io.Serializable;

/**
 * One certificate age of a document date (value R07 or R28). enable tells whether it can be opened
 * yet; message explains why not.
 */
public class CertificateDetail implements Serializable {
    private String description;
    private Boolean enable;
    private String value;
    private String message;

    public CertificateDetail() {
    }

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
