package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

/** Stand-in for the Maps SDK utility library (clustering; not available): draws groups on the map. */
public interface ClusterRenderer<T extends ClusterItem> {

    /** Draws these groups in place of the ones drawn before. */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /** The item a marker drawn by this renderer stands for, or null. */
    T getClusterItem(Marker marker);

    void onAdd();

    void onRemove();
}
