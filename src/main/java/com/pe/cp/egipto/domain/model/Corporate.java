/*
 * Holds a corporate record: a name and a separate name id, a ruc, an address split into district,
 * province and region, and a numeric status id. All of it is read and written through plain
 * accessors with no checks.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Corporate implements Serializable {
    private String address;
    private String corporateName;
    /**
     * corporateNameId is a String while statusId is an int. This id can therefore hold non-numeric
     * text, and it is null when unset.
     */
    private String corporateNameId;
    private String district;
    private String province;
    private String region;
    private String ruc;
    /**
     * Defaults to 0 when unset. Nothing here limits which values are allowed.
     */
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
