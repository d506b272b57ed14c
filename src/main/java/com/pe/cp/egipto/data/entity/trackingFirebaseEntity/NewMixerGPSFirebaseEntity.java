/*
 * Maps the same GPS document keys as MixerGPSFirebaseEntity, but reads direccion and ignicion as
 * Long and nro_mixer as Integer, to match documents that store these as numbers. Firestore's
 * mapper fails the conversion when a stored value does not fit the declared type, for example a
 * string in ignicion. Which of the two classes can read a given document therefore depends on how
 * its fields were written.
 */
package com.pe.cp.egipto.data.entity.trackingFirebaseEntity;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

@IgnoreExtraProperties
public class NewMixerGPSFirebaseEntity {
    // Atributos
    @PropertyName("direccion") private Long direction;
    /**
     * Boxed so that a missing key stays null rather than false.
     */
    @PropertyName("dispatching_status") private Boolean dispatchedStatus;
    @PropertyName("gps") private String gpsLocation;
    @PropertyName("ignicion") private Long ignition;
    /**
     * Firestore keeps whole numbers as 64-bit longs, and reading one into Integer works only while
     * the value fits in 32 bits; a larger number makes the conversion throw.
     */
    @PropertyName("nro_mixer") private Integer numMixer;
    @PropertyName("placa") private String plaque;
    @PropertyName("transport_code") private String transportCode;

    public NewMixerGPSFirebaseEntity() {
    }

    // Getters
    @PropertyName("direccion")
    public Long getDirection() {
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
    public Long getIgnition() {
        return ignition;
    }

    @PropertyName("nro_mixer")
    public Integer getNumMixer() {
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
    public void setDirection(Long direction) {
        this.direction = direction;
    }

    @PropertyName("dispatching_status")
    public void setDispatchedStatus(Boolean dispatchedStatus) { this.dispatchedStatus = dispatchedStatus; }

    @PropertyName("gps")
    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    @PropertyName("ignicion")
    public void setIgnition(Long ignition) { this.ignition = ignition; }

    @PropertyName("nro_mixer")
    public void setNumMixer(Integer numMixer) {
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
