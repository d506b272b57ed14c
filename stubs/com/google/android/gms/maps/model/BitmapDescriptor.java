package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the Maps SDK (a map renderer, not available): the image of a marker or overlay. */
public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
