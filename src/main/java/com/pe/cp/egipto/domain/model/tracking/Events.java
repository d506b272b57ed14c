/*
 * Describes one tracking event for a dispatch. It records where and when the event happened,
 * origin, destination and retirement points each with a time, the dispatched volume with its unit,
 * a GPS reading with its own time, and a code, vehicle, description and route status. Every value,
 * including times and volumes, is an unparsed String, so formatting and arithmetic fall to
 * callers. Unlike DataTracking, Factory, MixerEvent and OrderDetail, it does not implement
 * Serializable, and its implicit constructor leaves all fields null.
 */
package com.pe.cp.egipto.domain.model.tracking;

public class Events {

    private String location;
    private String status;
    /**
     * The event's own timestamp text, kept apart from gpsDatetime, which goes with gpsLocation for
     * the position fix.
     */
    private String datetime;
    private String arrivalTime;
    /**
     * Origin, destiny and retirement each pair a place string with a time string; each pair is set
     * independently, so one can be filled while the other is null.
     */
    private String origin;
    private String originTime;
    private String destiny;
    private String destinyTime;
    private String retirement;
    private String retirementTime;
    /**
     * Quantity text only; dispatchVolumeUnit carries the unit, so both are needed to show the
     * amount.
     */
    private String dispatchVolume;
    private String dispatchVolumeUnit;
    /**
     * Time of the GPS reading, which can differ from datetime and arrivalTime; the class does not
     * compare them.
     */
    private String gpsDatetime;
    private String gpsLocation;

    private String code;
    private String vehicle;
    private String description;

    /**
     * A separate string from status; nothing here links or derives one from the other.
     */
    private String statusRoute;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCode() {
        return code;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDescription() {
        return description;
    }

    public String getDestiny() {
        return destiny;
    }

    public String getDestinyTime() {
        return destinyTime;
    }

    public String getDispatchVolume() {
        return dispatchVolume;
    }

    public String getDispatchVolumeUnit() {
        return dispatchVolumeUnit;
    }

    public String getGpsDatetime() {
        return gpsDatetime;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getLocation() {
        return location;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginTime() {
        return originTime;
    }

    public String getRetirement() {
        return retirement;
    }

    public String getRetirementTime() {
        return retirementTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusRoute() {
        return statusRoute;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public void setDestinyTime(String destinyTime) {
        this.destinyTime = destinyTime;
    }

    public void setDispatchVolume(String dispatchVolume) {
        this.dispatchVolume = dispatchVolume;
    }

    public void setDispatchVolumeUnit(String dispatchVolumeUnit) {
        this.dispatchVolumeUnit = dispatchVolumeUnit;
    }

    public void setGpsDatetime(String gpsDatetime) {
        this.gpsDatetime = gpsDatetime;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginTime(String originTime) {
        this.originTime = originTime;
    }

    public void setRetirement(String retirement) {
        this.retirement = retirement;
    }

    public void setRetirementTime(String retirementTime) {
        this.retirementTime = retirementTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusRoute(String statusRoute) {
        this.statusRoute = statusRoute;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }
}
