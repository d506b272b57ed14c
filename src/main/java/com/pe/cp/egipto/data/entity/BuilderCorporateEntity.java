/*
 * Read-only Gson model: Gson fills the six private string fields by reflection from the matching
 * JSON keys, and the class has getters but no setters, so its values come only from
 * deserialization.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Company returned by the RUC lookup (isicom/constructoras). region is the department code.
 */
public class BuilderCorporateEntity {

    @SerializedName("corporateName")
    private String corporateName;

    @SerializedName("address")
    private String address;

    /**
     * Stays null when the payload has no codeSap key, as does every field here, because Gson
     * leaves absent keys at their Java default.
     */
    @SerializedName("codeSap")
    private String codeSap;

    @SerializedName("region")
    private String region;

    @SerializedName("province")
    private String province;

    @SerializedName("district")
    private String district;

    public String getCorporateName() {
        return corporateName;
    }

    public String getAddress() {
        return address;
    }

    public String getCodeSap() {
        return codeSap;
    }

    public String getRegion() {
        return region;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }
}
