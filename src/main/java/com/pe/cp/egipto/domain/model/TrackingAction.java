/*
 * Carries one tracking result for a single order and dispatch, with identifiers, two flags and
 * several lists. Unit lists hold Tracking entries and the GPS lists hold MixerGps entries. Every
 * field starts as null until its setter runs, and nothing here fills in or checks any list.
 * Getters return the stored list itself and setters keep the caller's list, so a change made
 * through either side shows up on the other.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.domain.model.tracking.Tracking;

import java.util.ArrayList;

public class TrackingAction {

    private String dispatchCode;
    /**
     * A wrapper Boolean, so it can be null when never set; unboxing it into a boolean then throws
     * NullPointerException.
     */
    private Boolean eventsAvailable;
    /**
     * Also nullable; its getter and setter carry the "Is" prefix, so bean tools see the property
     * as "isRemoved".
     */
    private Boolean isRemoved;
    /**
     * Tracking entries, kept apart from listBombsGps, which holds MixerGps positions.
     */
    private ArrayList<Tracking> listBombs;
    private ArrayList<MixerGps> listBombsGps;
    private ArrayList<Tracking> listD1D2F1Mixers;
    private ArrayList<Tracking> listD1D2G1Mixers;
    private ArrayList<MixerGps> listMixersGps;
    /**
     * Held independently of the other Tracking lists; nothing here builds it from them or keeps it
     * in step with them.
     */
    private ArrayList<Tracking> listTotalMixers;
    private String orderId;
    private String workCode;
    private String workName;

    public String getDispatchCode() {
        return dispatchCode;
    }

    public Boolean getEventsAvailable() {
        return eventsAvailable;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public ArrayList<Tracking> getListBombs() {
        return listBombs;
    }

    public ArrayList<MixerGps> getListBombsGps() {
        return listBombsGps;
    }

    public ArrayList<Tracking> getListD1D2F1Mixers() {
        return listD1D2F1Mixers;
    }

    public ArrayList<Tracking> getListD1D2G1Mixers() {
        return listD1D2G1Mixers;
    }

    public ArrayList<MixerGps> getListMixersGps() {
        return listMixersGps;
    }

    public ArrayList<Tracking> getListTotalMixers() {
        return listTotalMixers;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public void setEventsAvailable(Boolean eventsAvailable) {
        this.eventsAvailable = eventsAvailable;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public void setListBombs(ArrayList<Tracking> listBombs) {
        this.listBombs = listBombs;
    }

    public void setListBombsGps(ArrayList<MixerGps> listBombsGps) {
        this.listBombsGps = listBombsGps;
    }

    public void setListD1D2F1Mixers(ArrayList<Tracking> listD1D2F1Mixers) {
        this.listD1D2F1Mixers = listD1D2F1Mixers;
    }

    public void setListD1D2G1Mixers(ArrayList<Tracking> listD1D2G1Mixers) {
        this.listD1D2G1Mixers = listD1D2G1Mixers;
    }

    public void setListMixersGps(ArrayList<MixerGps> listMixersGps) {
        this.listMixersGps = listMixersGps;
    }

    public void setListTotalMixers(ArrayList<Tracking> listTotalMixers) {
        this.listTotalMixers = listTotalMixers;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
