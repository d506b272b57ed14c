package com.google.android.gms.maps;

/** Stand-in for the Maps SDK (a map renderer, not available): told when the map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
