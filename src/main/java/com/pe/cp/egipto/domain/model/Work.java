/*
 * Groups the NewDispatchEntity records for one work under its code and name. The list is stored by
 * reference and is null until setData is called.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.data.entity.dispatch.NewDispatchEntity;

import java.util.ArrayList;

public class Work {
    private String workCode;
    private String workName;
    private ArrayList<NewDispatchEntity> data;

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
