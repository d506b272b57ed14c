/*
 * Builds camera moves as functions from the current camera position to the next one. GoogleMap in
 * these files applies them and clamps the zoom between MIN_ZOOM and MAX_ZOOM.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Maps SDK (a map renderer, not available): camera moves. newLatLngBounds centres
 * the box and takes the largest zoom at which it fits in width x height pixels less the padding on
 * each side, in the Web Mercator projection the map uses (256 px wide at zoom 0).
 */
public final class CameraUpdateFactory {

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(current -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(current -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(current -> {
            double x1 = worldX(bounds.southwest.longitude);
            double x2 = worldX(bounds.northeast.longitude);
            double y1 = worldY(bounds.southwest.latitude);
            double y2 = worldY(bounds.northeast.latitude);
            double availableWidth = Math.max(1, width - 2 * padding);
            double availableHeight = Math.max(1, height - 2 * padding);
            double zoom = MAX_ZOOM;
            if (x2 > x1) {
                zoom = Math.min(zoom, log2(availableWidth / (x2 - x1)));
            }
            if (y1 > y2) {
                zoom = Math.min(zoom, log2(availableHeight / (y1 - y2)));
            }
            LatLng centre = new LatLng(latitude((y1 + y2) / 2), longitude((x1 + x2) / 2));
            return new CameraPosition(centre, (float) Math.max(MIN_ZOOM, zoom), 0, 0);
        });
    }

    /** Position in pixels at zoom 0. */
    static double worldX(double longitude) {
        return 256.0 * (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 256.0 * (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI));
    }

    private static double longitude(double worldX) {
        return worldX / 256.0 * 360.0 - 180.0;
    }

    private static double latitude(double worldY) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - worldY / 256.0) * 2 * Math.PI)) - Math.PI / 2);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
