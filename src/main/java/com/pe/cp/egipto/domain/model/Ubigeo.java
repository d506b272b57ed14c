package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * A department, province or district: its code and its name. The spinners show the name.
 */
public class Ubigeo implements Serializable {
    private String code;
    private String name;

    public Ubigeo() {
    }

    public Ubigeo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
