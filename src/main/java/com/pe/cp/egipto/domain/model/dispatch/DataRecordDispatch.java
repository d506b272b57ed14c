/*
 * Carries one dispatch record: its work site, its factory, the ordered material and quantities,
 * and the tracking entries for it as a list of RecordDispatch. Every value except that list is a
 * String, so quantities, coordinates and date-times keep the exact text the setter got, and
 * nothing here parses, checks or converts them. Fields start null and change only through setters
 * or, for id, direct access from the same package. No call order is needed, but a getter returns
 * null for any field that was never set.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class DataRecordDispatch implements Serializable {

    /******************************
     Variables
     *****************************/

    private String dispatchLength;
    /**
     * Factory latitude and longitude have separate setters, so a caller must set both to hold a
     * full point.
     */
    private String factoryLat;
    private String factoryLng;
    private String factoryName;
    private String material;
    private String orderDateTime;
    /**
     * quantity and quantityDispatch are independent strings; nothing here relates one to the other
     * or treats them as numbers, so a value such as 12.5 comes back exactly as the text it was
     * stored as.
     */
    private String quantity;
    private String quantityDispatch;
    private String structure;
    /**
     * The setter stores the given list itself, not a copy, so adding to or clearing that list
     * elsewhere changes what getTrackingArrayList returns.
     */
    private ArrayList<RecordDispatch> trackingArrayList;
    private String type;
    private String unit;
    /**
     * Unlike the other fields this one has no private modifier, so classes in the same package can
     * read or write it without getId and setId.
     */
    String id;
    private String workAddress;
    private String workCode;
    /**
     * Work-site coordinates are text like the factory ones and are also set one at a time.
     */
    private String workLatitud;
    private String workLongitud;
    private String workName;

    /**
     * Modality code, modality name and frequency behave like the other fields; nothing here checks
     * that a code and a name belong together.
     */
    private String modalityCode;
    private String modalityName;
    private String frequency;

    /******************************
     Getter
     *****************************/

    public String getDispatchLength() {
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

    /**
     * Returns the live list reference, or null when no list has been set.
     */
    public ArrayList<RecordDispatch> getTrackingArrayList() {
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

    /******************************
     Setter
     *****************************/

    public void setDispatchLength(String dispatchLength) {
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

    public void setTrackingArrayList(ArrayList<RecordDispatch> trackingArrayList) {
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
