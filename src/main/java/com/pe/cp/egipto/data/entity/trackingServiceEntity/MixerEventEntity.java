/*
 * Mutable Gson model of one event in a mixer's tracking history: a code, an order, a description,
 * a GPS location, a date and a time, all strings and each null when its key is absent.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

public class MixerEventEntity {

    @SerializedName("code")
    private String code;

    /**
     * The order is a string, so sorting events by it compares text: "10" sorts before "9".
     */
    @SerializedName("order")
    private String order;

    @SerializedName("description")
    private String description;

    /**
     * The GPS location comes as a single string; nothing here splits it into latitude and
     * longitude.
     */
    @SerializedName("gps_location")
    private String gpsLocation;

    @SerializedName("date")
    private String date;

    @SerializedName("time")
    private String time;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getOrder() {
        return order;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
