package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for the Maps SDK (a map renderer, not available): a marker the map keeps; remove takes
 * it off the map.
 */
public final class Marker {

    private final List<Marker> map;
    private final LatLng position;
    private Object tag;
    private float zIndex;

    /** Made by GoogleMap.addMarker, which keeps its markers in the list given. */
    public Marker(MarkerOptions options, List<Marker> map) {
        if (options.position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.map = map;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        map.remove(this);
    }
}
