package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Maps SDK utility library (clustering; not available). Groups by screen
 * distance: taking the items in the order they were added, each joins the nearest group whose
 * first item lies within a square of maxDistance pixels around it at the given zoom (whole zoom
 * levels, 256 px world at zoom 0), else starts a group of its own at its place. With maxDistance 0
 * only items at the same point share a group.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {

    private static final int DEFAULT_MAX_DISTANCE_AT_ZOOM = 100;

    private final Set<T> items = new LinkedHashSet<>();
    private int maxDistance = DEFAULT_MAX_DISTANCE_AT_ZOOM;

    @Override
    public synchronized boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public void setMaxDistanceBetweenClusteredItems(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        double scale = 256.0 * Math.pow(2, Math.floor(zoom));
        double half = maxDistance / 2.0;
        List<StaticCluster<T>> clusters = new ArrayList<>();
        List<double[]> centres = new ArrayList<>();
        for (T item : items) {
            double x = scale * (item.getPosition().longitude / 360.0 + 0.5);
            double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(item.getPosition().latitude))));
            double y = scale * (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI));
            int nearest = -1;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < centres.size(); i++) {
                double dx = Math.abs(centres.get(i)[0] - x);
                double dy = Math.abs(centres.get(i)[1] - y);
                if (dx <= half && dy <= half && dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = i;
                }
            }
            if (nearest < 0) {
                clusters.add(new StaticCluster<>(item.getPosition()));
                centres.add(new double[]{x, y});
                nearest = clusters.size() - 1;
            }
            clusters.get(nearest).add(item);
        }
        return new LinkedHashSet<>(clusters);
    }
}
