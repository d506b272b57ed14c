/*
 * Holds a modality's code, name and pumped type as three independent strings, each null until its
 * setter runs, and Java serialization writes all three together.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class ModalityForm implements Serializable {

    private String code;
    private String name;
    private String pumpedType;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPumpedType() {
        return pumpedType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPumpedType(String pumpedType) {
        this.pumpedType = pumpedType;
    }
}
