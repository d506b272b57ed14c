/*
 * Holds the tracking header for one order: order code, pickup, origin and destination with their
 * GPS locations, the work's name and code, and a list of GroupProductsTrackingEntity groups under
 * the list key. Gson fills the fields, and the accessors add no logic.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackingDataEntity {

    @SerializedName("order_code")
    private String orderCode;

    /**
     * pickup is kept as text and is not parsed or interpreted here.
     */
    @SerializedName("pickup")
    private String pickup;

    @SerializedName("origin")
    private String origin;

    @SerializedName("destiny")
    private String destiny;

    /**
     * Each end of the route has its place name and its GPS location under separate keys. A name
     * can therefore arrive without its location, or the reverse, so callers must check both.
     */
    @SerializedName("origin_gps_location")
    private String originGpsLocation;

    @SerializedName("destiny_gps_location")
    private String destinyGpsLocation;

    @SerializedName("work_name")
    private String workName;

    @SerializedName("work_code")
    private String workCode;

    /**
     * The JSON key is list while the field is listProducts. A null value means the key was absent;
     * an empty list means the array was empty.
     */
    @SerializedName("list")
    private List<GroupProductsTrackingEntity> listProducts;

    public String getDestiny() {
        return destiny;
    }

    public String getDestinyGpsLocation() {
        return destinyGpsLocation;
    }

    public List<GroupProductsTrackingEntity> getListProducts() {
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

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public void setDestinyGpsLocation(String destinyGpsLocation) {
        this.destinyGpsLocation = destinyGpsLocation;
    }

    public void setListProducts(List<GroupProductsTrackingEntity> listProducts) {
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
