/*
 * Attaches the bottom sheet fragment to its views and detaches it later. The constructor finds the
 * container, title and list views in the inflated layout by numeric id, as their required classes,
 * and assigns them to the fragment's fields. unbind nulls those fields and drops the fragment
 * reference.
 */
package com.pe.cp.egipto.component.bottomsheet.spinner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpinnerBottomSheetFragment_ViewBinding implements Unbinder {
    private SpinnerBottomSheetFragment target;

    @UiThread
    public SpinnerBottomSheetFragment_ViewBinding(SpinnerBottomSheetFragment target, View source) {
        this.target = target;

        // Each lookup must succeed for setupTitle and setupRecyclerView to find their views.
        target.bottomSheetSpinner = Utils.findRequiredViewAsType(source, 2131361917, "field 'bottomSheetSpinner'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131363631, "field 'tvTitle'", AppCompatTextView.class);
        target.rvItems = Utils.findRequiredViewAsType(source, 2131363024, "field 'rvItems'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SpinnerBottomSheetFragment target = this.target;
        // A null target means unbind already ran, so a repeat call throws IllegalStateException
        // instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bottomSheetSpinner = null;
        target.tvTitle = null;
        target.rvItems = null;
    }
}
