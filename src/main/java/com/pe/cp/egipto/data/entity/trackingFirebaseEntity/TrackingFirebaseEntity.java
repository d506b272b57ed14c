/*
 * Maps one element of an order's transport_document_code_info array into a transport record: its
 * dispatch date, status, vehicle, volume and the ordered list of mixer events. The Java names
 * differ from the stored keys (order is read into numMixer, code into transportCode). When a key
 * changes, change the @PropertyName values on the field, getter and setter together, not the Java
 * names.
 */
package com.pe.cp.egipto.data.entity.trackingFirebaseEntity;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

import java.util.List;

/**
 * Unlisted keys in each element map are ignored instead of reported.
 */
@IgnoreExtraProperties
public class TrackingFirebaseEntity {
    // Atributos
    @PropertyName("dispatch_date") private String dispatchDate;
    /**
     * Boxed, so an element without dispatching_status gives null; compare with Boolean.TRUE or
     * check for null before unboxing.
     */
    @PropertyName("dispatching_status") private Boolean dispatchedStatus;
    /**
     * Each element of events becomes a MixerEventFirebaseEntity in stored order; the list is null
     * when the key is absent.
     */
    @PropertyName("events") private List<MixerEventFirebaseEntity> listMixerEvents;
    @PropertyName("order") private String numMixer;
    @PropertyName("code") private String transportCode;
    @PropertyName("volume_unit") private String unitVolume;
    @PropertyName("vehicle") private String vehicle;
    /**
     * Volume and its unit are separate strings that are never parsed here.
     */
    @PropertyName("volume") private String volume;

    /**
     * Public no-argument constructor that Firestore needs to build each list element.
     */
    public TrackingFirebaseEntity() {
    }

    // Getters
    @PropertyName("dispatch_date")
    public String getDispatchDate() {
        return dispatchDate;
    }

    @PropertyName("dispatching_status")
    public Boolean getDispatchedStatus() {
        return dispatchedStatus;
    }

    @PropertyName("events")
    public List<MixerEventFirebaseEntity> getListMixerEvents() {
        return listMixerEvents;
    }

    @PropertyName("order")
    public String getNumMixer() {
        return numMixer;
    }

    @PropertyName("code")
    public String getTransportCode() {
        return transportCode;
    }

    @PropertyName("volume_unit")
    public String getUnitVolume() {
        return unitVolume;
    }

    @PropertyName("vehicle")
    public String getVehicle() {
        return vehicle;
    }

    @PropertyName("volume")
    public String getVolume() {
        return volume;
    }

    // Setters
    @PropertyName("dispatch_date")
    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    @PropertyName("dispatching_status")
    public void setDispatchedStatus(Boolean dispatchedStatus) {
        this.dispatchedStatus = dispatchedStatus;
    }

    @PropertyName("events")
    public void setListMixerEvents(List<MixerEventFirebaseEntity> listMixerEvents) {
        this.listMixerEvents = listMixerEvents;
    }

    @PropertyName("order")
    public void setNumMixer(String numMixer) {
        this.numMixer = numMixer;
    }

    @PropertyName("code")
    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    @PropertyName("volume_unit")
    public void setUnitVolume(String unitVolume) {
        this.unitVolume = unitVolume;
    }

    @PropertyName("vehicle")
    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    @PropertyName("volume")
    public void setVolume(String volume) {
        this.volume = volume;
    }
}
