/*
 * Groups Dispatch records under one work code and name, with a flag marking whether the group is
 * expanded.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupDispatch implements Serializable {

    private ArrayList<Dispatch> dispatchArrayList;
    /**
     * A boolean defaulting to false, so a new group starts unexpanded. Its accessors follow the
     * bean property name expanded, as isExpanded and setExpanded.
     */
    private boolean isExpanded;
    private String workCode;
    private String workName;

    public ArrayList<Dispatch> getDispatchArrayList() {
        return dispatchArrayList;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setDispatchArrayList(ArrayList<Dispatch> dispatchArrayList) {
        this.dispatchArrayList = dispatchArrayList;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
