/*
 * Only vertical expansion; the library also offers horizontal orientation, parallax, toggle(), an
 * update listener and saved instance state.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Stand-in for ExpandableLayout (library not available): a frame whose height runs between none
 * (collapsed) and its content's full height (expanded), animated unless told otherwise. It starts
 * collapsed (attribute el_expanded, when a layout sets it, can start it expanded) and is GONE while
 * fully collapsed. isExpanded reports the state it is going to.
 */
public class ExpandableLayout extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private int duration = 300;
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            duration = attrs.getAttributeIntValue(RES_AUTO, "el_duration", duration);
            expanded = attrs.getAttributeBooleanValue(RES_AUTO, "el_expanded", false);
        }
        expansion = expanded ? 1f : 0f;
        applyExpansion();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded && animator == null && expansion == (expand ? 1f : 0f)) {
            return;
        }
        expanded = expand;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = expand ? 1f : 0f;
        if (!animate) {
            expansion = target;
            applyExpansion();
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        // The library's default interpolator is FastOutSlowIn, not AccelerateDecelerate.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            expansion = (float) a.getAnimatedValue();
            applyExpansion();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (animator == a) {
                    animator = null;
                }
            }
        });
        animator.start();
    }

    private void applyExpansion() {
        setVisibility(expansion == 0f && !expanded ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
