package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Device;

/**
 * Stand-in for the Maps SDK (a map renderer, not available): a map that draws nothing but keeps
 * what the app puts on it (markers, ground overlays, camera, padding, style, UI settings,
 * listeners). Every camera move ends with the camera-idle listener, called on the main thread.
 * getMarkers and clickMarker are stand-in hooks (not in the SDK) for tests: they list the markers
 * and tap one.
 */
public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final SupportMapFragment fragment;
    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM, 0, 0);
    private final int[] padding = new int[4];
    private MapStyleOptions style;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays);
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker and ground overlay. */
    public void clear() {
        markers.clear();
        groundOverlays.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    public void animateCamera(CameraUpdate update) {
        move(update);
    }

    private void move(CameraUpdate update) {
        CameraPosition next = update.move.from(camera);
        float zoom = Math.max(CameraUpdateFactory.MIN_ZOOM, Math.min(CameraUpdateFactory.MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        Device.post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** Applies a style; a style that is not a JSON array is refused (false) and the old one stays. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                Log.e("GoogleMap", "Failed to parse map style", e);
                return false;
            }
        }
        this.style = style;
        return true;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /** Hands over, on the main thread, a blank image of the map's size (nothing is drawn). */
    public void snapshot(SnapshotReadyCallback callback) {
        View view = fragment.getView();
        int width = view != null ? Math.max(1, view.getWidth()) : 1;
        int height = view != null ? Math.max(1, view.getHeight()) : 1;
        Device.post(() -> callback.onSnapshotReady(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    /** Stand-in hook: the markers now on the map. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * Stand-in hook: a tap on a marker. The marker-click listener is asked first; when it does not
     * consume the tap, the camera centres on the marker, as the map does by default.
     */
    public boolean clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        move(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }
}
