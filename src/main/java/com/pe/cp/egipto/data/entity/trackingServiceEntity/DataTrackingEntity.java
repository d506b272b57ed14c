/*
 * Holds one work site's tracking data as Gson reads it: the work's code, name, address and
 * position, the factory's name and position, and a list of TypesTrackingEntity entries. Gson fills
 * each field from the JSON key in its @SerializedName. The getters and setters only read and write
 * those fields, with no checks, parsing or copying.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataTrackingEntity {


    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;

    @SerializedName("work_address")
    private String workAddress;

    /**
     * Latitude and longitude stay as text, so callers must parse them. Double.parseDouble on a
     * null field throws NullPointerException.
     */
    @SerializedName("work_latitud")
    private String workLatitud;

    @SerializedName("work_longitud")
    private String workLongitud;

    @SerializedName("factory_name")
    private String factoryName;

    @SerializedName("factory_lat")
    private String factoryLat;

    @SerializedName("factory_lng")
    private String factoryLng;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList here. It stays null when the types key is
     * missing.
     */
    @SerializedName("types")
    private ArrayList<TypesTrackingEntity> types;

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkLatitud() {
        return workLatitud;
    }

    public String getWorkLongitud() {
        return workLongitud;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFactoryLat() {
        return factoryLat;
    }

    public String getFactoryLng() {
        return factoryLng;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<TypesTrackingEntity> getTypes() {
        return types;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkLatitud(String workLatitud) {
        this.workLatitud = workLatitud;
    }

    public void setWorkLongitud(String workLongitud) {
        this.workLongitud = workLongitud;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFactoryLat(String factoryLat) {
        this.factoryLat = factoryLat;
    }

    public void setFactoryLng(String factoryLng) {
        this.factoryLng = factoryLng;
    }

    public void setTypes(ArrayList<TypesTrackingEntity> types) {
        this.types = types;
    }
}
