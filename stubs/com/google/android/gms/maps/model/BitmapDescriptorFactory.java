package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the Maps SDK (a map renderer, not available): makes marker and overlay images. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(0, image);
    }
}
