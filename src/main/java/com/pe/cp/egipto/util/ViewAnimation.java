package com.pe.cp.egipto.util;

import android.view.View;

public class ViewAnimation {

    private ViewAnimation() {
    }

    /** Fades the view out and then removes it from the layout. */
    public static void fadeOut(View view) {
        view.animate().alpha(0f).setDuration(200).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        });
    }
}
