/*
 * Holds one vehicle's dispatch within an order's tracking list: transport code, vehicle, volume
 * and unit, dispatch date, its list of MixerEventEntity events, its order position and a
 * dispatching flag. Gson fills the fields by key, and the accessors have no logic.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackingEntity {

    @SerializedName("transport_code")
    private String transportCode;

    @SerializedName("vehicle")
    private String vehicle;

    @SerializedName("volume")
    private String volume;

    /**
     * volume_unit fills unitVolume, which is kept apart from volume, so callers join the two for
     * display.
     */
    @SerializedName("volume_unit")
    private String unitVolume;

    @SerializedName("dispatch_date")
    private String dispatchDate;

    @SerializedName("events")
    private List<MixerEventEntity> mixerEventEntities;

    /**
     * The JSON key order fills numMixer as a String, unlike the Integer order in
     * TrackingDispatchEntity. Compare it as text, or parse it first.
     */
    @SerializedName("order")
    private String numMixer;

    /**
     * dispatching_status fills a Boolean that stays null when the key is absent. Test it with
     * Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("dispatching_status")
    private Boolean dispatchedStatus;

    public String getDispatchDate() {
        return dispatchDate;
    }

    public Boolean getDispatchedStatus() {
        return dispatchedStatus;
    }

    public List<MixerEventEntity> getMixerEventEntities() {
        return mixerEventEntities;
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

    public void setMixerEventEntities(List<MixerEventEntity> mixerEventEntities) {
        this.mixerEventEntities = mixerEventEntities;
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
