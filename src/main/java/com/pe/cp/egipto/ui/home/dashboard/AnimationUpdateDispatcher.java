/*
 * One listener class serves several animators: the int passed at construction decides whether each
 * frame updates a TextView count through HomeMainFragment or drives a bottom sheet behavior, and
 * target is cast to the matching type on every update.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.pe.cp.egipto.component.bottomsheet.CustomBottomSheetBehavior;

/* Forwards animator updates to the handler selected by kind. */
public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0 to 2 treat target as a TextView, and any other value treats it as a
        // CustomBottomSheetBehavior, so a mismatched pair throws ClassCastException on the first
        // frame.
        switch (this.kind) {
            case 0:
                HomeMainFragment.setAnimatedCount((TextView) this.target, valueAnimator);
                return;
            case 1:
                HomeMainFragment.setAnimatedCount((TextView) this.target, valueAnimator);
                return;
            case 2:
                HomeMainFragment.setAnimatedCount((TextView) this.target, valueAnimator);
                return;
            default:
                CustomBottomSheetBehavior.onAnimatorUpdate((CustomBottomSheetBehavior) this.target, valueAnimator);
                return;
        }
    }
}
