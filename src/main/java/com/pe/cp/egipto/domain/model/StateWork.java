/*
 * Associates a work code and name with a Boolean check state. The flag is a wrapper, so it stays
 * null until setStateCheckWork is called, and callers must handle null before unboxing it.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class StateWork implements Serializable {
    private String workCode;
    private String workName;
    private Boolean stateCheckWork;

    public Boolean getStateCheckWork() {
        return stateCheckWork;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setStateCheckWork(Boolean stateCheckWork) {
        this.stateCheckWork = stateCheckWork;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
