package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Maps SDK utility library (clustering; not available): an item on the map. */
public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
