/*
 * Serializable pair of a modality code and name; both strings start null, and the accessors store
 * them exactly as given, with nothing keeping code and name consistent.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Modality implements Serializable {
    private String modalityCode;
    private String modalityName;

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }
}
