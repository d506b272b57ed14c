package com.google.android.gms.maps.model;

/** Stand-in for the Maps SDK (a map renderer, not available): what a new ground overlay looks like. */
public final class GroundOverlayOptions {

    LatLng location;
    float width;
    BitmapDescriptor image;

    public GroundOverlayOptions position(LatLng location, float width) {
        this.location = location;
        this.width = width;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }
}
