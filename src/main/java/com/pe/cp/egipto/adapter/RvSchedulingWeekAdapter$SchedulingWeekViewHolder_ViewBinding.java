/*
 * Assigns a SchedulingWeekViewHolder's day label, day number and day container fields from views
 * found by ID in its row, and nulls them on unbind. Construction throws when a required view is
 * absent or not of the expected class. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RvSchedulingWeekAdapter$SchedulingWeekViewHolder_ViewBinding implements Unbinder {
  private RvSchedulingWeekAdapter.SchedulingWeekViewHolder target;

  @UiThread
  public RvSchedulingWeekAdapter$SchedulingWeekViewHolder_ViewBinding(
      RvSchedulingWeekAdapter.SchedulingWeekViewHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", AppCompatTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", AppCompatTextView.class);
    // clDay must be a ConstraintLayout; the holder changes its width through its layout params.
    target.clDay = Utils.findRequiredViewAsType(source, R.id.clDay, "field 'clDay'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSchedulingWeekAdapter.SchedulingWeekViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvNumber = null;
    target.clDay = null;
  }
}
