package com.pe.cp.egipto.component.itemanimation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Entry animations of list rows. Type 2 brings the row up from below while it fades in; other
 * types leave the row as it is. A position of 0 or more delays the row by its place in the list,
 * so the first rows come in one after another; -1 animates at once.
 */
public class ItemAnimation {

    private static final int BOTTOM_UP = 2;
    private static final long DURATION = 500;

    private ItemAnimation() {
    }

    public static void animate(View view, int position, int type) {
        if (type != BOTTOM_UP) {
            return;
        }
        view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels);
        view.setAlpha(0f);
        ObjectAnimator translate = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translate, fade);
        set.setStartDelay(position < 0 ? 0 : position * 150L);
        set.setDuration(DURATION);
        set.start();
    }
}
