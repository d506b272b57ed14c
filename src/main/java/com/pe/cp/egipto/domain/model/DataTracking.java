/*
 * Gathers one OrderTracking, four lists of Tracking entries and a message string, all supplied
 * together to the only constructor. The D1, D2, F1 and total lists are independent references.
 * Nothing here builds the total from the others, and replacing one list through a setter does not
 * update the rest.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class DataTracking implements Serializable {

    private OrderTracking orderTracking;
    /**
     * Declared on one line, all four lists share the ArrayList<Tracking> type. Each is stored as
     * passed and can be null if the caller passes null.
     */
    private ArrayList<Tracking> listTrackingD1, listTrackingD2, listTrackingF1, listTotalTracking;
    /**
     * Set alongside the tracking data in the constructor. Nothing here ties it to whether any list
     * is empty.
     */
    private String message;

    public DataTracking(OrderTracking orderTracking, ArrayList<Tracking> listTrackingD1, ArrayList<Tracking> listTrackingD2, ArrayList<Tracking> listTrackingF1, ArrayList<Tracking> listTotalTracking, String message) {
        this.orderTracking = orderTracking;
        this.listTrackingD1 = listTrackingD1;
        this.listTrackingD2 = listTrackingD2;
        this.listTrackingF1 = listTrackingF1;
        this.listTotalTracking = listTotalTracking;
        this.message = message;
    }

    public ArrayList<Tracking> getListTotalTracking() {
        return listTotalTracking;
    }

    public ArrayList<Tracking> getListTrackingD1() {
        return listTrackingD1;
    }

    public ArrayList<Tracking> getListTrackingD2() {
        return listTrackingD2;
    }

    public ArrayList<Tracking> getListTrackingF1() {
        return listTrackingF1;
    }

    public String getMessage() {
        return message;
    }

    public OrderTracking getOrderTracking() {
        return orderTracking;
    }

    public void setListTotalTracking(ArrayList<Tracking> listTotalTracking) {
        this.listTotalTracking = listTotalTracking;
    }

    public void setListTrackingD1(ArrayList<Tracking> listTrackingD1) {
        this.listTrackingD1 = listTrackingD1;
    }

    public void setListTrackingD2(ArrayList<Tracking> listTrackingD2) {
        this.listTrackingD2 = listTrackingD2;
    }

    public void setListTrackingF1(ArrayList<Tracking> listTrackingF1) {
        this.listTrackingF1 = listTrackingF1;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderTracking(OrderTracking orderTracking) {
        this.orderTracking = orderTracking;
    }
}
