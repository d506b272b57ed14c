/*
 * Serializable group of TrackingDispatch records under one id and material, with an expand flag.
 * Unlike OrderItemTracking, it is built through a four-argument constructor and has no no-argument
 * constructor.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class TrackingType implements Serializable
{
    private String id;
    private String material;
    private ArrayList<TrackingDispatch> trackingDispatchArrayList;

    private boolean isExpanded;

    /**
     * Stores the given list reference, not a copy, so later changes the caller makes to that list
     * show up here; a null list is accepted.
     */
    public TrackingType(String id, String material, ArrayList<TrackingDispatch> trackingDispatchArrayList, boolean isExpanded) {
        this.id = id;
        this.material = material;
        this.trackingDispatchArrayList = trackingDispatchArrayList;
        this.isExpanded = isExpanded;
    }

    public String getId() {
        return id;
    }

    public String getMaterial() {
        return material;
    }

    public ArrayList<TrackingDispatch> getTrackingDispatchArrayList() {
        return trackingDispatchArrayList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Changes only the expand flag and leaves the dispatch list as it was.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setTrackingDispatchArrayList(ArrayList<TrackingDispatch> trackingDispatchArrayList) {
        this.trackingDispatchArrayList = trackingDispatchArrayList;
    }
}
