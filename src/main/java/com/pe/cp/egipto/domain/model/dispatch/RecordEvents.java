/*
 * Holds one tracked vehicle event as a mutable bean with string fields only. The no-argument
 * constructor creates it, setters fill it, and getters read it back. Nothing checks, converts or
 * defaults a value, so a field stays null until its setter runs. It implements Serializable, so an
 * instance and its strings can go through Java serialization.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;

public class RecordEvents implements Serializable {
    private String  code;
    /**
     * The date, time and datetime fields are stored independently, and nothing keeps datetime
     * consistent with the separate date and time values, so whoever fills the bean must set all
     * three coherently.
     */
    private String  date;
    private String  time;
    private String  datetime;
    private String  description;
    private String  vehicle;
    /**
     * Velocity, odometer, latitude and longitude look numeric but are kept as text with no parsing
     * here, so their format and units are whatever the caller supplied. Any arithmetic must first
     * parse them and handle null.
     */
    private String  velocity;
    private String  odometer;
    private String  latitude;
    private String  longitude;
    /**
     * The location here and gpsLocation below are separate fields with no link between them, just
     * as datetime and gpsDatetime are.
     */
    private String  location;
    /**
     * The statusRoute field and statusRouteCode are set independently, so changing one never
     * updates the other.
     */
    private String  statusRoute;
    private String  arrivalDistance;
    private String  arrivalTime;
    private String  serial;
    private String  gpsDatetime;
    private String  statusRouteCode;
    private String  gpsLocation;

    /**
     * This is the only constructor and it takes no arguments, so every field starts null.
     */
    public RecordEvents() {
    }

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

    public void setVelocity(String velocity) {
        this.velocity = velocity;
    }
}
