/*
 * Groups DispatchEntity items under one work, identified by code and name, with the items read
 * from the JSON key "list".
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDispatchEntity {

    @SerializedName(value = "work_code")
    private String workCode;
    @SerializedName(value = "work_name")
    private String workName;
    /**
     * Declared as List, and Gson builds an ArrayList for it; it stays null when "list" is missing.
     */
    @SerializedName(value = "list")
    private List<DispatchEntity> dispatchArrayList;

    public List<DispatchEntity> getDispatchArrayList() {
        return dispatchArrayList;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setDispatchArrayList(List<DispatchEntity> dispatchArrayList) {
        this.dispatchArrayList = dispatchArrayList;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
