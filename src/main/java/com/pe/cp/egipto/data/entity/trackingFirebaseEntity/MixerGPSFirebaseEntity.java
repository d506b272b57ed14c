/*
 * Maps a vehicle GPS document from Firestore in which every value except dispatching_status is
 * read as text, including the mixer number and ignition. Each Java name differs from its stored
 * key. The @PropertyName on the field, the getter and the setter must all name the same key, so
 * that reads and writes use one document field.
 */
package com.pe.cp.egipto.data.entity.trackingFirebaseEntity;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

/**
 * Keys not listed here are ignored when a document is converted, rather than reported.
 */
@IgnoreExtraProperties
public class MixerGPSFirebaseEntity {
    // Atributos
    @PropertyName("direccion") private String direction;
    /**
     * Boxed so that a document without dispatching_status gives null instead of false, so check
     * for null before unboxing.
     */
    @PropertyName("dispatching_status") private Boolean dispatchedStatus;
    @PropertyName("gps") private String gpsLocation;
    @PropertyName("ignicion") private String ignition;
    @PropertyName("nro_mixer") private String numMixer;
    @PropertyName("placa") private String plaque;
    @PropertyName("transport_code") private String transportCode;

    /**
     * Firestore's mapper needs this public no-argument constructor to create the object before it
     * calls the setters.
     */
    public MixerGPSFirebaseEntity() {
    }

    // Getters
    @PropertyName("direccion")
    public String getDirection() {
        return direction;
    }

    @PropertyName("dispatching_status")
    public Boolean getDispatchedStatus() {
        return dispatchedStatus;
    }

    @PropertyName("gps")
    public String getGpsLocation() {
        return gpsLocation;
    }

    @PropertyName("ignicion")
    public String getIgnition() {
        return ignition;
    }

    @PropertyName("nro_mixer")
    public String getNumMixer() {
        return numMixer;
    }

    @PropertyName("placa")
    public String getPlaque() {
        return plaque;
    }

    @PropertyName("transport_code")
    public String getTransportCode() {
        return transportCode;
    }

    //Setters
    @PropertyName("direccion")
    public void setDirection(String direction) {
        this.direction = direction;
    }

    @PropertyName("dispatching_status")
    public void setDispatchedStatus(Boolean dispatchedStatus) {
        this.dispatchedStatus = dispatchedStatus;
    }

    @PropertyName("gps")
    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    @PropertyName("ignicion")
    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }

    @PropertyName("nro_mixer")
    public void setNumMixer(String numMixer) {
        this.numMixer = numMixer;
    }

    @PropertyName("placa")
    public void setPlaque(String plaque) {
        this.plaque = plaque;
    }

    @PropertyName("transport_code")
    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }
}
