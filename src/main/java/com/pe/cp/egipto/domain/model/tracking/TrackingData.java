/*
 * Holds one order's trip data: order and work codes, the work name, origin and destination with
 * their GPS locations as strings, a pickup value, a list of GroupProductsTracking and an expand
 * flag. Unlike the other tracking models it does not implement Serializable, so an
 * ObjectOutputStream cannot write it and throws NotSerializableException if it reaches one.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.util.ArrayList;

public class TrackingData
{
    private String destiny;
    /**
     * Each GPS location is kept as a single string, and nothing here splits or validates it.
     */
    private String destinyGpsLocation;
    /**
     * Primitive flag, so it starts false; it is read through isExpanded() and written through
     * setExpanded.
     */
    private boolean isExpanded;
    /**
     * Null until setListProducts is called. The getter hands back the stored list itself, not a
     * copy.
     */
    private ArrayList<GroupProductsTracking> listProducts;
    private String orderCode;
    private String origin;
    private String originGpsLocation;
    private String pickup;
    private String workCode;
    private String workName;

    public String getDestiny() {
        return destiny;
    }

    public String getDestinyGpsLocation() {
        return destinyGpsLocation;
    }

    public ArrayList<GroupProductsTracking> getListProducts() {
        return listProducts;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginGpsLocation() {
        return originGpsLocation;
    }

    public String getPickup() {
        return pickup;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public void setDestinyGpsLocation(String destinyGpsLocation) {
        this.destinyGpsLocation = destinyGpsLocation;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setListProducts(ArrayList<GroupProductsTracking> listProducts) {
        this.listProducts = listProducts;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginGpsLocation(String originGpsLocation) {
        this.originGpsLocation = originGpsLocation;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
