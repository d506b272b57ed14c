/*
 * Holds a code and a location string, both null until set; nothing here parses location or relates
 * it to code.
 */
package com.pe.cp.egipto.domain.model.programming.form;

import java.io.Serializable;

public class Dm implements Serializable {

    private String code;
    private String location;

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
