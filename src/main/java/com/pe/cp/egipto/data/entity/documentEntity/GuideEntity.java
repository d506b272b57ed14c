/*
 * Holds a guide's id and travel code as Gson reads them from the JSON keys id and travel_code;
 * both stay null when absent.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;

public class GuideEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("travel_code")
    private String travelCode;

    public String getId() {
        return id;
    }

    public String getTravelCode() {
        return travelCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTravelCode(String travelCode) {
        this.travelCode = travelCode;
    }
}
