/*
 * Holds one event in a dispatch's history as Gson reads it: event code and description, vehicle
 * and location, GPS time and position, dispatched volume with its unit, retirement data, origin
 * and destination with their times, and status fields. Every field is a String, so times, volumes
 * and positions arrive as unparsed text. The accessors only store and return values.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

public class MixerEventsEntity {

    /**
     * A key absent from one event leaves only that field null, so each getter may return null
     * independently of the others, even within the same list.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("location")
    private String location;

    @SerializedName("vehicle")
    private String vehicle;

    /**
     * gps_datetime and datetime are two separate timestamps in the JSON. This class keeps both and
     * relates neither to the other.
     */
    @SerializedName("gps_datetime")
    private String gpsDatetime;

    /**
     * Volume and its unit are separate keys, so showing a volume of 8 with its unit means joining
     * two strings, either of which may be null on its own.
     */
    @SerializedName("dispatch_volume")
    private String dispatchVolume;

    @SerializedName("dispatch_volume_unit")
    private String dispatchVolumeUnit;

    @SerializedName("retirement")
    private String retirement;

    @SerializedName("retirement_time")
    private String retirementTime;

    /**
     * gps_location is one text value holding the position. Splitting it into coordinates is left
     * to callers.
     */
    @SerializedName("gps_location")
    private String gpsLocation;

    /**
     * Origin and destination each pair with their own time key (origin with origin_time, destiny
     * with destiny_time). arrival_time is a separate key and is not derived from destiny_time.
     */
    @SerializedName("origin")
    private String origin;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("origin_time")
    private String originTime;

    @SerializedName("destiny")
    private String destiny;

    /**
     * status and status_route are independent keys. Neither is checked here against a fixed set of
     * values.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("arrival_time")
    private String arrivalTime;

    @SerializedName("status_route")
    private String statusRoute;

    @SerializedName("destiny_time")
    private String destinyTime;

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
