/*
 * Scales each visible child by its distance from the list's horizontal middle, after every layout
 * and after every horizontal scroll.
 */
package com.pe.cp.egipto.component.centermanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list whose cards shrink as they move away from the middle of the list, so the
 * centred card stands out.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {

    /**
     * The farthest cards are drawn at 1 - 0.15 = 85% of their size.
     */
    private static final float SHRINK_AMOUNT = 0.15f;
    /**
     * Cards keep shrinking until they are 90% of half the width away from the middle, and then
     * stay at the smallest size.
     */
    private static final float SHRINK_DISTANCE = 0.9f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Rescaling on scroll happens only in horizontal orientation; onLayoutCompleted rescales
        // in any orientation.
        if (getOrientation() == HORIZONTAL) {
            scaleChildren();
        }
        return scrolled;
    }

    private void scaleChildren() {
        float midpoint = getWidth() / 2.f;
        float d1 = SHRINK_DISTANCE * midpoint;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
            float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
            // Example: a width of 1000 gives midpoint 500 and d1 450; a card centred at 725 is 225
            // away, so scale = 1 - 0.15 × 225/450 = 0.925, and a card 450 or more away gets 0.85.
            // Before layout the width is 0, and the d1 == 0 check keeps cards at full size instead
            // of dividing by zero.
            float scale = d1 == 0 ? 1.f : 1.f - SHRINK_AMOUNT * d / d1;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
