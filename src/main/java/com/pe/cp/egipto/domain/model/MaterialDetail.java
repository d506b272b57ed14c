/*
 * A value and its description, kept as two strings set through setters; Serializable so it can be
 * written together with objects that hold it.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class MaterialDetail implements Serializable {

    private String value;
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
