/*
 * Animates a view's height from fromHeight to toHeight by rewriting its layout height on each
 * frame.
 */
package com.pe.cp.egipto.component.slideanimation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Changes a view's height from fromHeight to toHeight over the animation's duration.
 */
public class SlideAnimation extends Animation {

    private final View view;
    private final int fromHeight;
    private final int toHeight;

    public SlideAnimation(View view, int fromHeight, int toHeight) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, from 0 to 300 at time 0.25 gives 75; the cast drops any fraction.
        view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        // Changing the layout params alone does not resize the view; a new layout pass is needed.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // This tells the animation framework that the view's bounds change while the animation
        // runs.
        return true;
    }
}
