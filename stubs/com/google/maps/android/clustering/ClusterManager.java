package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Stand-in for the Maps SDK utility library (clustering; not available). Keeps the items, groups
 * them with its algorithm at the camera's zoom when cluster() is called (again after a camera move
 * that changed the zoom), and has the renderer draw the groups as markers. Set as the map's marker
 * listener, it hands a tap on an item's marker to the item-click listener. Clustering runs on the
 * calling thread.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private ClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float clusteredAtZoom = -1;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.onRemove();
        this.renderer = renderer;
        this.renderer.onAdd();
        cluster();
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public boolean addItem(T item) {
        return algorithm.addItem(item);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    public void cluster() {
        clusteredAtZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredAtZoom));
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredAtZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }

    /** Items have no info-window listener here, so a tap on an info window changes nothing. */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }
}
