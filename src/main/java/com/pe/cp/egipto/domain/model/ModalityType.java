/*
 * Same shape as Modality for a modality type: a serializable code and name pair, both null until
 * set, stored and returned unchanged with no checks.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class ModalityType implements Serializable {
    private String typeModalityCode;
    private String typeModalityName;

    public String getTypeModalityCode() {
        return typeModalityCode;
    }

    public String getTypeModalityName() {
        return typeModalityName;
    }

    public void setTypeModalityCode(String typeModalityCode) {
        this.typeModalityCode = typeModalityCode;
    }

    public void setTypeModalityName(String typeModalityName) {
        this.typeModalityName = typeModalityName;
    }
}
