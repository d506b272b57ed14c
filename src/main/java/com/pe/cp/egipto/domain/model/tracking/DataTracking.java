/*
 * Groups the data for tracking one work site: its code, name and address, its latitude and
 * longitude, a factory's name and coordinates, and a list of TypesTracking entries. All
 * coordinates are kept as strings, and the class does no conversion, so callers must parse them
 * before any map or distance use. Because the class is Serializable, a non-empty types list
 * serializes only if TypesTracking is serializable too; otherwise Java throws
 * NotSerializableException.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class DataTracking implements Serializable {

    private String workCode;
    private String workName;
    private String workAddress;

    /**
     * Latitude and longitude are separate strings, for example "-12.05" and "-77.04", which must
     * each be parsed with Double.parseDouble before use.
     */
    private String workLatitud;
    private String workLongitud;

    private String factoryName;
    private String factoryLat;

    private String factoryLng;

    /**
     * Stored by reference without copying, so later edits to the caller's list show here; null
     * until setTypes is called.
     */
    private ArrayList<TypesTracking> types;

    public DataTracking() {
    }

    public String getFactoryLat() {
        return factoryLat;
    }

    public String getFactoryLng() {
        return factoryLng;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public ArrayList<TypesTracking> getTypes() {
        return types;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkLatitud() {
        return workLatitud;
    }

    public String getWorkLongitud() {
        return workLongitud;
    }

    public String getWorkName() {
        return workName;
    }

    public void setFactoryLat(String factoryLat) {
        this.factoryLat = factoryLat;
    }

    public void setFactoryLng(String factoryLng) {
        this.factoryLng = factoryLng;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setTypes(ArrayList<TypesTracking> types) {
        this.types = types;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkLatitud(String workLatitud) {
        this.workLatitud = workLatitud;
    }

    public void setWorkLongitud(String workLongitud) {
        this.workLongitud = workLongitud;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
