/*
 * Mutable serializable holder for one order line. It keeps the id, material, quantity, type and
 * unit as strings, two independent expand flags, and the list of TrackingDispatch records for that
 * line. Each accessor reads or writes one field directly, with no validation or conversion.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderItemTracking implements Serializable
{
    private String id;
    private String material;
    /**
     * Quantity stays a string, so callers parse it themselves; a null or non-numeric value passes
     * through unchanged.
     */
    private String quantity;
    private String type;
    private String unit;

    /**
     * The two expand flags are separate fields, and setting one leaves the other as it was; both
     * start false.
     */
    private boolean isExpanded;
    private boolean isExpandedMaterial;

    /**
     * Null until setTrackingDispatchArrayList is called. The getter returns the stored list
     * itself, so changes made through it are seen here.
     */
    private ArrayList<TrackingDispatch> trackingDispatchArrayList;

    public String getId() {
        return id;
    }

    public String getMaterial() {
        return material;
    }

    public String getQuantity() {
        return quantity;
    }

    public ArrayList<TrackingDispatch> getTrackingDispatchArrayList() {
        return trackingDispatchArrayList;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isExpandedMaterial() {
        return isExpandedMaterial;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setExpandedMaterial(boolean expandedMaterial) {
        isExpandedMaterial = expandedMaterial;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list show up in this
     * item.
     */
    public void setTrackingDispatchArrayList(ArrayList<TrackingDispatch> trackingDispatchArrayList) {
        this.trackingDispatchArrayList = trackingDispatchArrayList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
