/*
 * Holds a work code, a name and a boolean status for one tab. The only constructor needs all three
 * values, so there is no empty instance, and each field can still be changed afterwards through
 * its setter.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class TabWork implements Serializable {
    private String workCode;
    private String workName;
    private boolean status;


    public TabWork(String workCode, String workName, boolean status) {
        this.workCode = workCode;
        this.workName = workName;
        this.status = status;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
