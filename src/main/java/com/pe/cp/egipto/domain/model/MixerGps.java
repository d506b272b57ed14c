/*
 * Holds one mixer's GPS snapshot as a mutable serializable bean whose getter and setter pairs
 * store and return each value unchanged, with no validation or derived state.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class MixerGps implements Serializable {
    /**
     * Boxed Float, so it is null until set and must be checked before unboxing into arithmetic.
     */
    private Float direction;
    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean dispatchedStatus;
    private String gpsLocation;
    /**
     * Boxed Integer like direction, so it is null until set.
     */
    private Integer ignition;
    /**
     * Primitive, so it starts false and can't be null; its setter is named setSelected, without
     * the prefix the field carries.
     */
    private boolean isSelected;
    /**
     * Same pattern as isSelected: false by default, read by isShowed and written by setShowed.
     */
    private boolean isShowed;
    private String numMixer;
    private String plaque;
    private String transportCode;

    public Float getDirection() {
        return direction;
    }

    public Boolean getDispatchedStatus() {
        return dispatchedStatus;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public Integer getIgnition() {
        return ignition;
    }

    public String getNumMixer() {
        return numMixer;
    }

    public String getPlaque() {
        return plaque;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setDirection(Float direction) {
        this.direction = direction;
    }

    public void setDispatchedStatus(Boolean dispatchedStatus) {
        this.dispatchedStatus = dispatchedStatus;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setIgnition(Integer ignition) {
        this.ignition = ignition;
    }

    public void setNumMixer(String numMixer) {
        this.numMixer = numMixer;
    }

    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }
}
