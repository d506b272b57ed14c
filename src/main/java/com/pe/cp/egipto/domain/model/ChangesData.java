/*
 * A type label and a text, both strings set through setters; Serializable so it can be written
 * together with objects that hold it.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class ChangesData implements Serializable {

    private String type;
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
