/*
 * Describes one company decoded by Gson: an id, a business name, an address, location parts, a ruc
 * and a numeric status id.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class CompanyEntity {

    /**
     * The Java names differ from the JSON keys: id lands in corporateNameId and businessName in
     * corporateName, so renaming either side means keeping the annotation in step.
     */
    @SerializedName("id")
    private String corporateNameId;

    @SerializedName("businessName")
    private String corporateName;

    @SerializedName("address")
    private String address;

    /**
     * The JSON key department is stored in the field region and is read back through getRegion and
     * setRegion.
     */
    @SerializedName("department")
    private String region;
    @SerializedName("province")
    private String province;
    @SerializedName("district")
    private String district;

    @SerializedName("ruc")
    private String ruc;

    /**
     * statusId is a primitive int, so a missing key reads as 0, while every other field here is a
     * String and reads as null.
     */
    @SerializedName("statusId")
    private int statusId;

    public String getAddress() {
        return address;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getCorporateNameId() {
        return corporateNameId;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getRuc() {
        return ruc;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCorporateNameId(String corporateNameId) {
        this.corporateNameId = corporateNameId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }


}
