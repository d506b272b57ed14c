/*
 * Describes one step in a mixer's event timeline. It stores an order value, a code and
 * description, date and time as separate strings, a GPS location, and paired waiting and
 * dispatching values for both status and counter. Every field is a String, including order and the
 * counters, so sorting by order compares text unless callers parse it: "10" sorts before "9". The
 * class is Serializable.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;

public class MixerEvent implements Serializable {

    /**
     * Text, not a number, so compareTo on two orders follows character order rather than numeric
     * order.
     */
    private String order;
    private String description;
    private String code;
    /**
     * The waiting and dispatching statuses are set separately; the class keeps no rule that only
     * one applies at a time.
     */
    private String statusWaiting;
    private String statusDispatching;
    /**
     * Date and time are separate strings; joining or parsing them into one instant is left to
     * callers.
     */
    private String date;
    private String time;
    /**
     * Counters are text, so counterWaiting and counterDispatching must be parsed before any
     * arithmetic.
     */
    private String counterWaiting;
    private String counterDispatching;
    private String gpsLocation;

    public MixerEvent() {
    }

    public String getCode() {
        return code;
    }

    public String getCounterDispatching() {
        return counterDispatching;
    }

    public String getCounterWaiting() {
        return counterWaiting;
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

    public String getStatusDispatching() {
        return statusDispatching;
    }

    public String getStatusWaiting() {
        return statusWaiting;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounterDispatching(String counterDispatching) {
        this.counterDispatching = counterDispatching;
    }

    public void setCounterWaiting(String counterWaiting) {
        this.counterWaiting = counterWaiting;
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

    public void setStatusDispatching(String statusDispatching) {
        this.statusDispatching = statusDispatching;
    }

    public void setStatusWaiting(String statusWaiting) {
        this.statusWaiting = statusWaiting;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
