/*
 * Declares what a bottom sheet behavior for views of type V must support: nested scrolling
 * children and child layout.
 */
package com.pe.cp.egipto.component.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public interface ICustomBottomSheetBehavior<V extends View>{

    void setNestedScrollingChildRefList(List<View> nestedScrollingChildren);

    boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection);
}
