/*
 * Mutable Gson model of one order line: an id, a material, a quantity, a unit, a type, and a list
 * of TrackingDispatchEntity read from the tracking key, each field null when its key is absent.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderItemTrackingEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("material")
    private String material;

    /**
     * The quantity is a string, so arithmetic needs a parse first; a value such as "2.5" stays
     * text until then.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("unit")
    private String unit;

    @SerializedName("type")
    private String type;

    /**
     * Read from the tracking key despite the field name; Gson fills this List with an ArrayList,
     * and it stays null when the key is missing.
     */
    @SerializedName("tracking")
    private List<TrackingDispatchEntity> trackingArrayList;

    public String getId() {
        return id;
    }

    public String getMaterial() {
        return material;
    }

    public String getQuantity() {
        return quantity;
    }

    public List<TrackingDispatchEntity> getTrackingArrayList() {
        return trackingArrayList;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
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

    public void setTrackingArrayList(List<TrackingDispatchEntity> trackingArrayList) {
        this.trackingArrayList = trackingArrayList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
