/*
 * Holds one element of RecordDispatchEntity's events list as Gson reads it. It carries location,
 * time, vehicle and route-status values, each bound to its key and kept as text. Nothing here
 * parses coordinates, times, distances or speeds, so callers convert them and handle null for any
 * key the JSON leaves out.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

public class RecordEventsEntity {

    /**
     * arrival_distance and arrival_time are stored as received. No unit is recorded or checked.
     */
    @SerializedName("arrival_distance")
    private String arrivalDistance;

    @SerializedName("arrival_time")
    private String arrivalTime;

    @SerializedName(value = "code")
    private String code;

    /**
     * date, datetime and time are three independent fields. Nothing here derives one from another
     * or checks that they agree.
     */
    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "datetime")
    private String datetime;

    @SerializedName(value = "description")
    private String description;

    /**
     * gps_datetime and gps_location are kept apart from datetime, location, latitude and
     * longitude, with no check that they describe the same point or moment.
     */
    @SerializedName("gps_datetime")
    private String gpsDatetime;

    @SerializedName("gps_location")
    private String gpsLocation;

    /**
     * Coordinates stay text. For example, "-12.05" is stored unchanged, and Double.parseDouble on
     * it throws if the value is null or not numeric.
     */
    @SerializedName(value = "latitude")
    private String latitude;

    @SerializedName(value = "location")
    private String location;

    @SerializedName(value = "longitude")
    private String longitude;

    /**
     * odometer and velocity are text too, so a JSON number arrives in its written form, for
     * example 60 as "60".
     */
    @SerializedName(value = "odometer")
    private String odometer;

    @SerializedName(value = "serial")
    private String serial;

    /**
     * status_route and status_route_code are stored separately, and nothing keeps them consistent.
     */
    @SerializedName("status_route")
    private String statusRoute;

    @SerializedName("status_route_code")
    private String statusRouteCode;

    @SerializedName(value = "time")
    private String time;

    @SerializedName(value = "vehicle")
    private String vehicle;

    @SerializedName(value = "velocity")
    private String velocity;

    public String getArrivalDistance() {
        return arrivalDistance;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDescription() {
        return description;
    }

    public String getGpsDatetime() {
        return gpsDatetime;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    /**
     * Returns the raw text exactly as parsed or set.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOdometer() {
        return odometer;
    }

    public String getSerial() {
        return serial;
    }

    public String getStatusRoute() {
        return statusRoute;
    }

    public String getStatusRouteCode() {
        return statusRouteCode;
    }

    public String getTime() {
        return time;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getVelocity() {
        return velocity;
    }

    public void setArrivalDistance(String arrivalDistance) {
        this.arrivalDistance = arrivalDistance;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGpsDatetime(String gpsDatetime) {
        this.gpsDatetime = gpsDatetime;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    /**
     * Stores the value without checking it.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatusRoute(String statusRoute) {
        this.statusRoute = statusRoute;
    }

    public void setStatusRouteCode(String statusRouteCode) {
        this.statusRouteCode = statusRouteCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Accepts any text or null, matching how parsing fills this field.
     */
    public void setVelocity(String velocity) {
        this.velocity = velocity;
    }
}
