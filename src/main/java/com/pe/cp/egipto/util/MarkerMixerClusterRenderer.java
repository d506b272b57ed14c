package com.pe.cp.egipto.util;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.MixerCluster;

/**
 * Draws each mixer of the live tracking map as a flat truck marker titled with its plaque and
 * turned to the mixer's heading, as the bomb markers of the same screens are.
 */
public class MarkerMixerClusterRenderer extends DefaultClusterRenderer<MixerCluster> {

    public MarkerMixerClusterRenderer(Context context, GoogleMap map, ClusterManager<MixerCluster> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(MixerCluster item, MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.mixer_gray))
                .title(item.getPlaque())
                .flat(true)
                .anchor(0.5f, 0.5f);
        if (item.getDirection() != null) {
            markerOptions.rotation(item.getDirection() * -1);
        }
    }
}
