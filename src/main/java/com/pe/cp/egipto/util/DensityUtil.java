package com.pe.cp.egipto.util;

import android.content.Context;

public class DensityUtil {

    /**
     * Converts density-independent pixels to screen pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
