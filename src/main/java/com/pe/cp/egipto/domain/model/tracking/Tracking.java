/*
 * Serializable record of one mixer dispatch. It keeps the date, header, vehicle, transport code,
 * mixer number and volume values as plain strings, along with a nullable dispatched flag and a
 * list of MixerEvent entries. Getters and setters pass the fields through unchanged.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class Tracking implements Serializable
{
    private String dispatchDate;
    /**
     * Boxed Boolean, so it has three states: null until set, then true or false. Unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean dispatchedStatus;
    private String header;
    /**
     * Null until set; the list reference is shared with the caller, not copied.
     */
    private ArrayList<MixerEvent> mixerEvents;
    private String numMixer;
    private String transportCode;
    /**
     * Volume and its unit are separate strings, and nothing here parses them or checks that they
     * agree.
     */
    private String unitVolume;
    private String vehicle;
    private String volume;

    public String getDispatchDate() {
        return dispatchDate;
    }

    public Boolean getDispatchedStatus() {
        return dispatchedStatus;
    }

    public String getHeader() {
        return header;
    }

    public ArrayList<MixerEvent> getMixerEvents() {
        return mixerEvents;
    }

    public String getNumMixer() {
        return numMixer;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public String getUnitVolume() {
        return unitVolume;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getVolume() {
        return volume;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDispatchedStatus(Boolean dispatchedStatus) {
        this.dispatchedStatus = dispatchedStatus;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMixerEvents(ArrayList<MixerEvent> mixerEvents) {
        this.mixerEvents = mixerEvents;
    }

    public void setNumMixer(String numMixer) {
        this.numMixer = numMixer;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public void setUnitVolume(String unitVolume) {
        this.unitVolume = unitVolume;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
