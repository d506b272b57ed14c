/*
 * Groups a list of NewDispatchEntity items under one work code and name, mapped by Gson from the
 * keys data, work_code and work_name.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.dispatch.NewDispatchEntity;

import java.util.ArrayList;

public class WorkEntity2 {

    /**
     * This is declared as an ArrayList. The getter returns this same instance, so edits through it
     * change the entity, and the field is null when the key is absent.
     */
    @SerializedName("data")
    private ArrayList<NewDispatchEntity> data;

    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;

    public ArrayList<NewDispatchEntity> getData() {
        return data;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setData(ArrayList<NewDispatchEntity> data) {
        this.data = data;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
