package com.google.android.gms.maps;

/** Stand-in for the Maps SDK (a map renderer, not available): the map's gesture and toolbar switches. */
public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
