/*
 * A color as two strings, a type and a value; nothing here parses value or checks it against type.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Color implements Serializable {

    private String type;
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
