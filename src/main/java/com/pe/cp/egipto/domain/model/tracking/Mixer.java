/*
 * Holds the state of one mixer on a dispatch. It records the mixer's code and GPS location, the
 * quantity carried, its dispatch number out of a total, arrival, departure and pickup times, an
 * event code and a progress value. Only the two counts and progress are numeric; times and
 * quantities are strings. It is not Serializable, so it cannot go through Java serialization the
 * way MixerEvent can.
 */
package com.pe.cp.egipto.domain.model.tracking;

public class Mixer {

    private String mixerCode;
    private String gpsLocation;
    private String quantityDispatched;
    /**
     * Position of this trip within dispatchTotal, for example 2 of 5; both are ints defaulting to
     * zero, and the class does not compare them.
     */
    private int dispatchNumber;
    private int dispatchTotal;

    /**
     * Arrival, departure and pickup are independent strings; the class does not order or check
     * them against each other.
     */
    private String arrivalTime;
    private String departureTime;

    private String pickupTime;

    /**
     * Holds a code string for the mixer's event; nothing in this class links it to MixerEvent
     * objects.
     */
    private String eventCode;

    /**
     * A double defaulting to 0.0; the class keeps whatever scale the caller sets and derives
     * nothing from the times or counts.
     */
    private double progress;

    public Mixer() {
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public int getDispatchNumber() {
        return dispatchNumber;
    }

    public int getDispatchTotal() {
        return dispatchTotal;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getMixerCode() {
        return mixerCode;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public double getProgress() {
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

    public void setDispatchNumber(int dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public void setDispatchTotal(int dispatchTotal) {
        this.dispatchTotal = dispatchTotal;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setMixerCode(String mixerCode) {
        this.mixerCode = mixerCode;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setQuantityDispatched(String quantityDispatched) {
        this.quantityDispatched = quantityDispatched;
    }
}
