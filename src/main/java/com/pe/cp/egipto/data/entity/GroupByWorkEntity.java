/*
 * Holds one work read by Gson: its code, name, address, department, cod_ext and the scheduled
 * orders under it. GroupScheduledEntity keeps these directly under "list", and GroupByDateEntity
 * nests them under each date. Gson fills the fields by reflection without calling the setters, so
 * the accessors only matter to the app's own code.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupByWorkEntity {

    @SerializedName(value = "work_code")
    private String workCode;
    @SerializedName(value = "work_name")
    private String workName;
    @SerializedName(value = "address")
    private String address;
    /**
     * Unlike the camelCase fields around it, this field keeps the JSON spelling, but the
     * annotation alone decides the key.
     */
    @SerializedName(value = "cod_ext")
    private String cod_ext;
    @SerializedName(value = "orders")
    private List<ScheduledOrderEntity> listScheduledOrderEntity;
    @SerializedName(value = "department")
    private String department;

    public String getAddress() {
        return address;
    }

    public String getCod_ext() {
        return cod_ext;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * Returns the stored list itself, so edits made through it change this entity; it is null when
     * "orders" was absent.
     */
    public List<ScheduledOrderEntity> getListScheduledOrderEntity() {
        return listScheduledOrderEntity;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCod_ext(String cod_ext) {
        this.cod_ext = cod_ext;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setListScheduledOrderEntity(List<ScheduledOrderEntity> listScheduledOrderEntity) {
        this.listScheduledOrderEntity = listScheduledOrderEntity;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
