package com.pe.cp.egipto.util;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.MixerCluster;

import java.util.Locale;

/**
 * Draws each vehicle of the new tracking map as a flat marker turned to its heading: a truck for
 * light precast orders and a mixer for the other products, titled with the plaque.
 */
public class NewMarkerMixerClusterRenderer extends DefaultClusterRenderer<MixerCluster> {

    public NewMarkerMixerClusterRenderer(Context context, GoogleMap map, ClusterManager<MixerCluster> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(MixerCluster item, MarkerOptions markerOptions) {
        boolean isTruck = item.getType() != null
                && item.getType().toUpperCase(Locale.ROOT).equals("PREFABRICADOS LIVIANOS");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(isTruck ? R.drawable.truck_gray : R.drawable.mixer_gray))
                .title(item.getPlaque())
                .flat(true)
                .anchor(0.5f, 0.5f);
        if (item.getDirection() != null) {
            markerOptions.rotation(item.getDirection());
        }
    }
}
