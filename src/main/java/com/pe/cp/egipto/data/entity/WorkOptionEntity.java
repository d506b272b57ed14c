/*
 * Describes a work option with address, location and status fields from JSON, plus a checkState
 * flag that can be set locally.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class WorkOptionEntity {

    /**
     * With no annotation, Gson binds this to a key named checkState. It stays null until it is set
     * or read from that key, so unboxing it without a null check throws.
     */
    Boolean checkState;

    /**
     * These fields have package access, so code in this package can read and write them directly
     * without the accessors.
     */
    @SerializedName("address")
    String address;

    @SerializedName("department")
    String department;

    @SerializedName("province")
    String province;

    /**
     * This is a Boolean wrapper, so it is null when the key is missing.
     */
    @SerializedName("status")
    Boolean status;

    @SerializedName("work_code")
    String workCode;

    @SerializedName("work_name")
    String workName;

    public String getAddress() {
        return address;
    }

    public Boolean getCheckState() {
        return checkState;
    }

    public String getDepartment() {
        return department;
    }

    public String getProvince() {
        return province;
    }

    public Boolean getStatus() {
        return status;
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

    public void setCheckState(Boolean checkState) {
        this.checkState = checkState;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
