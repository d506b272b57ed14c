package com.pe.cp.egipto.util;

import android.content.Context;

public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
