package com.pe.cp.egipto.component.bottomsheet;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Keeps a bottom sheet with several lists scrolling with the list under the user's finger: each
 * list added with addControl, once create() has run, hands itself to the behavior when touched.
 */
public class BottomSheetBehaviorRecyclerManager<T extends View> {

    private final CoordinatorLayout parent;
    private final CustomBottomSheetBehavior<T> behavior;
    private final T bottomSheet;
    private final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

    public BottomSheetBehaviorRecyclerManager(CoordinatorLayout parent, CustomBottomSheetBehavior<T> behavior, T bottomSheet) {
        this.parent = parent;
        this.behavior = behavior;
        this.bottomSheet = bottomSheet;
    }

    public void addControl(RecyclerView recyclerView) {
        if (!recyclerViews.contains(recyclerView)) {
            recyclerViews.add(recyclerView);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void create() {
        for (RecyclerView recyclerView : recyclerViews) {
            recyclerView.setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    behavior.setScrollingChild(view);
                }
                return false;
            });
        }
    }
}
