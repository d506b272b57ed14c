/*
 * One dispatch record as delivered in JSON: identity and order data, material and quantities,
 * factory and work-site names and coordinates, modality, and a tracking list of
 * RecordDispatchEntity steps. Gson maps each snake_case key to a camelCase field through the
 * annotations. The class is Serializable, which for a full round trip also requires the tracking
 * elements to be serializable. Almost every value is a string, so callers that need numbers or
 * dates must parse them and handle null when a key is absent.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataRecordDispatchEntity implements Serializable {

    /**
     * Boxed Integer, so an absent key stays null instead of becoming 0; unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("dispatch_length")
    private Integer dispatchLength;

    /**
     * Coordinates are strings, not doubles. A caller must parse them before any distance or map
     * work and decide how to treat an empty or malformed value.
     */
    @SerializedName("factory_lat")
    private String factoryLat;

    @SerializedName("factory_lng")
    private String factoryLng;

    @SerializedName("factory_name")
    private String factoryName;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("id")
    private String id;

    @SerializedName("material")
    private String material;

    @SerializedName("modality_code")
    private String modalityCode;

    @SerializedName("modality_name")
    private String modalityName;

    /**
     * Kept as text; any conversion to a date, and the choice of time zone, is left to the caller.
     */
    @SerializedName("order_date_time")
    private String orderDateTime;

    /**
     * Both quantities stay strings as sent; nothing here relates quantity_dispatch to quantity or
     * checks that either is numeric.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("quantity_dispatch")
    private String quantityDispatch;

    @SerializedName("structure")
    private String structure;

    /**
     * Read from the key tracking. The getter hands out this mutable ArrayList directly, so edits
     * made by a caller change this record.
     */
    @SerializedName("tracking")
    private ArrayList<RecordDispatchEntity> trackingArrayList;

    @SerializedName("type")
    private String type;

    @SerializedName("unit")
    private String unit;

    @SerializedName("work_address")
    private String workAddress;

    @SerializedName("work_code")
    private String workCode;

    /**
     * Gson matches the keys work_latitud and work_longitud exactly, so these annotation strings,
     * not the field names, define which JSON is accepted.
     */
    @SerializedName("work_latitud")
    private String workLatitud;

    @SerializedName("work_longitud")
    private String workLongitud;

    @SerializedName("work_name")
    private String workName;

    public DataRecordDispatchEntity() {}

    public Integer getDispatchLength() {
        return dispatchLength;
    }

    public String getFactoryLat() {
        return factoryLat;
    }

    public String getFactoryLng() {
        return factoryLng;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getMaterial() {
        return material;
    }

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityDispatch() {
        return quantityDispatch;
    }

    public String getStructure() {
        return structure;
    }

    public ArrayList<RecordDispatchEntity> getTrackingArrayList() {
        return trackingArrayList;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkLatitud() {
        return workLatitud;
    }

    public String getWorkLongitud() {
        return workLongitud;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * Accepts null, which gives the same state Gson leaves when dispatch_length is absent.
     */
    public void setDispatchLength(Integer dispatchLength) {
        this.dispatchLength = dispatchLength;
    }

    public void setFactoryLat(String factoryLat) {
        this.factoryLat = factoryLat;
    }

    public void setFactoryLng(String factoryLng) {
        this.factoryLng = factoryLng;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantityDispatch(String quantityDispatch) {
        this.quantityDispatch = quantityDispatch;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setTrackingArrayList(ArrayList<RecordDispatchEntity> trackingArrayList) {
        this.trackingArrayList = trackingArrayList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkLatitud(String workLatitud) {
        this.workLatitud = workLatitud;
    }

    public void setWorkLongitud(String workLongitud) {
        this.workLongitud = workLongitud;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
