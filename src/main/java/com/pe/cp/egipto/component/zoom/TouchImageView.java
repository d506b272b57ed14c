package com.pe.cp.egipto.component.zoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view with pinch zoom and drag, as the image dialog's layout names it: the zoom is
 * ZoomableImageView2's.
 */
public class TouchImageView extends ZoomableImageView2 {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
