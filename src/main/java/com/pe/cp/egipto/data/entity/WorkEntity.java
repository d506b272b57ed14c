/*
 * Mutable Gson model of a work read from the Spanish keys codigo_obra and nombre_obra into
 * English-named fields; both stay null when their keys are missing.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class WorkEntity {

    @SerializedName("codigo_obra")
    private String workCode;

    @SerializedName("nombre_obra")
    private String workName;

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
