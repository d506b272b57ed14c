package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

/** Stand-in for the Maps SDK utility library (clustering; not available): how items are grouped. */
public interface Algorithm<T extends ClusterItem> {

    boolean addItem(T item);

    void clearItems();

    Set<? extends Cluster<T>> getClusters(float zoom);

    void setMaxDistanceBetweenClusteredItems(int maxDistance);
}
