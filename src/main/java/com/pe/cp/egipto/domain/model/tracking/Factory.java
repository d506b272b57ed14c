/*
 * Holds a factory's address and its GPS location as two strings in a Serializable object with
 * plain accessors.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;

public class Factory implements Serializable {

    private String factoryAddress;
    /**
     * One combined string; any split into latitude and longitude is left to callers.
     */
    private String factoryGpsLocation;

    public Factory() {
    }

    public String getFactoryAddress() {
        return factoryAddress;
    }

    public String getFactoryGpsLocation() {
        return factoryGpsLocation;
    }

    public void setFactoryAddress(String factoryAddress) {
        this.factoryAddress = factoryAddress;
    }

    public void setFactoryGpsLocation(String factoryGpsLocation) {
        this.factoryGpsLocation = factoryGpsLocation;
    }
}
