package com.pe.cp.egipto.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerUtil {

    private ShimmerUtil() {
    }

    /** While loading the shimmer runs in place of the list; afterwards the list shows again. */
    public static void toggleShimmer(boolean isLoading, ShimmerFrameLayout shimmer, RecyclerView list) {
        if (isLoading) {
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmer();
            list.setVisibility(View.GONE);
        } else {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }
}
