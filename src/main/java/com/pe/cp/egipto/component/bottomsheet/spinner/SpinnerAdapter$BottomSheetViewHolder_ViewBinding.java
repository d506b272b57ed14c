/*
 * Attaches a SpinnerAdapter row holder to its views and later detaches it. The constructor looks
 * up three views inside the row by numeric id, as their required classes, and assigns them to the
 * holder's fields. unbind clears those fields and this object's reference to the holder.
 */
package com.pe.cp.egipto.component.bottomsheet.spinner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpinnerAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
    private SpinnerAdapter.BottomSheetViewHolder target;

    @UiThread
    public SpinnerAdapter$BottomSheetViewHolder_ViewBinding(SpinnerAdapter.BottomSheetViewHolder target, View source) {
        this.target = target;

        // The description string names the holder field being filled, for reporting when the
        // lookup fails.
        target.clItemSelectable = Utils.findRequiredViewAsType(source, 2131362116, "field 'clItemSelectable'", ConstraintLayout.class);
        target.tvItem = Utils.findRequiredViewAsType(source, 2131363431, "field 'tvItem'", AppCompatTextView.class);
        target.ivChecked = Utils.findRequiredViewAsType(source, 2131362500, "field 'ivChecked'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SpinnerAdapter.BottomSheetViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException, so unbinding
        // happens at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clItemSelectable = null;
        target.tvItem = null;
        target.ivChecked = null;
    }
}
