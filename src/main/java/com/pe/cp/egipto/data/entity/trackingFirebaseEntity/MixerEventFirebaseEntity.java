/*
 * Maps one event from Cloud Firestore onto plain strings. The mapper creates it with the
 * no-argument constructor and fills it through the annotated setters. It reaches the app as an
 * element of the events list in TrackingFirebaseEntity.
 */
package com.pe.cp.egipto.data.entity.trackingFirebaseEntity;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

/**
 * Unknown keys in the stored map are skipped rather than reported, so documents can gain fields
 * without any change to this class.
 */
@IgnoreExtraProperties
public class MixerEventFirebaseEntity {
    @PropertyName("code")private String code;
    /**
     * Date and time come as separate strings and are never parsed here, so nothing in this class
     * checks their format.
     */
    @PropertyName("date")private String date;
    @PropertyName("description")private String description;
    @PropertyName("gps_location")private String gpsLocation;
    @PropertyName("order")private String order;
    @PropertyName("time")private String time;

    public MixerEventFirebaseEntity() {
    }

    @PropertyName("code")
    public String getCode() {
        return code;
    }

    @PropertyName("date")
    public String getDate() {
        return date;
    }

    @PropertyName("description")
    public String getDescription() {
        return description;
    }

    @PropertyName("gps_location")
    public String getGpsLocation() {
        return gpsLocation;
    }

    @PropertyName("order")
    public String getOrder() {
        return order;
    }

    @PropertyName("time")
    public String getTime() {
        return time;
    }

    @PropertyName("code")
    public void setCode(String code) {
        this.code = code;
    }

    @PropertyName("date")
    public void setDate(String date) {
        this.date = date;
    }

    @PropertyName("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @PropertyName("gps_location")
    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    @PropertyName("order")
    public void setOrder(String order) {
        this.order = order;
    }

    @PropertyName("time")
    public void setTime(String time) {
        this.time = time;
    }
}
