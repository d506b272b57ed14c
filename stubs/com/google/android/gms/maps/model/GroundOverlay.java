package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for the Maps SDK (a map renderer, not available): an image laid on the map at a place,
 * its width in metres; remove takes it off the map.
 */
public final class GroundOverlay {

    private final List<GroundOverlay> map;
    private float width;
    private float transparency;

    /** Made by GoogleMap.addGroundOverlay, which keeps its overlays in the list given. */
    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> map) {
        if (options.image == null || options.location == null) {
            throw new IllegalArgumentException("Options doesn't specify an image and a position");
        }
        this.map = map;
        this.width = options.width;
    }

    public void setDimensions(float width) {
        this.width = width;
    }

    public void setTransparency(float transparency) {
        if (transparency < 0 || transparency > 1) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        this.transparency = transparency;
    }

    public void remove() {
        map.remove(this);
    }
}
