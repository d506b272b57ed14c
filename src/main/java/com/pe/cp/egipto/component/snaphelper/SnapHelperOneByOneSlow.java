package com.pe.cp.egipto.component.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list one item at a time: a fling moves at most to the next or the previous
 * item, whatever its speed.
 */
public class SnapHelperOneByOneSlow extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);
        int targetPosition = velocityX > 0 ? currentPosition + 1 : velocityX < 0 ? currentPosition - 1 : currentPosition;
        return Math.max(0, Math.min(layoutManager.getItemCount() - 1, targetPosition));
    }
}
