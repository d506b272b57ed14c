/*
 * Mutable Gson model pairing a code with a location string; both stay null when their keys are
 * missing and can be set by hand.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class DmEntity {

    @SerializedName("code")
    private String code;
    @SerializedName("location")
    private String location;

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
