/*
 * Describes one entry of a dispatch list: its progress, codes, departure, arrival and pickup
 * times, dispatched quantity, its place among all dispatches and a GPS location. Gson fills every
 * field from its key. The accessors add no logic, so values reach callers exactly as sent, with
 * times and quantity as unparsed text.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

public class MixerEntity {

    /**
     * Boxed Integer rather than int, so a missing or null progress stays null instead of becoming
     * 0. Unboxing it in arithmetic throws NullPointerException.
     */
    @SerializedName("progress")
    private Integer progress;

    @SerializedName("dispatch_code")
    private String dispatchCode;

    @SerializedName("event_code")
    private String eventCode;

    @SerializedName("departure_time")
    private String departureTime;

    @SerializedName("arrival_time")
    private String arrivalTime;

    @SerializedName("quantity_dispatched")
    private String quantityDispatched;

    /**
     * dispatchNumber and dispatchTotal arrive as separate numbers; for example, 2 and 5 read as
     * dispatch 2 of 5. This class stores them as given, without checking one against the other,
     * and either may be null.
     */
    @SerializedName("dispatch_number")
    private Integer dispatchNumber;

    @SerializedName("dispatch_total")
    private Integer dispatchTotal;

    @SerializedName("pickup_time")
    private String pickupTime;

    /**
     * The location is a single text value whose format is set by the sender. It is not split or
     * parsed here.
     */
    @SerializedName("gps_location")
    private String gpsLocation;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public Integer getDispatchNumber() {
        return dispatchNumber;
    }

    public Integer getDispatchTotal() {
        return dispatchTotal;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public Integer getProgress() {
        return progress;
    }

    public String getQuantityDispatched() {
        return quantityDispatched;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public void setDispatchNumber(Integer dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public void setDispatchTotal(Integer dispatchTotal) {
        this.dispatchTotal = dispatchTotal;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setQuantityDispatched(String quantityDispatched) {
        this.quantityDispatched = quantityDispatched;
    }
}
