/*
 * Carries a factory's address and GPS location as text, exactly as the JSON holds them. The fields
 * are package-private, so classes in this package can read them without the getters.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

public class FactoryEntity {

    @SerializedName("address")
    String address;

    @SerializedName("gps_location")
    String gpsLocation;

    public String getAddress() {
        return address;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }
}
