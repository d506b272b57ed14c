/*
 * Holds a company lookup result in six strings filled one by one through setters. Of these, only
 * corporateName and region have getters, so other classes read back just those two. No value is
 * checked or converted on the way in.
 */
package com.pe.cp.egipto.domain.model;

/**
 * Company found by its RUC. region holds the department code, empty when the lookup gives none.
 */
public class BuilderCorporate {
    private String corporateName;
    private String address;
    private String codeSap;
    private String region;
    private String province;
    private String district;

    public String getCorporateName() {
        return corporateName;
    }

    public String getRegion() {
        return region;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCodeSap(String codeSap) {
        this.codeSap = codeSap;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
