/*
 * Assigns a SchedulingDayViewHolder's two text views and two spacer views from views found by ID
 * in its row, and nulls them again on unbind. Construction throws if a required view is missing or
 * has the wrong class. unbind works once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RvSchedulingDayAdapter$SchedulingDayViewHolder_ViewBinding implements Unbinder {
  private RvSchedulingDayAdapter.SchedulingDayViewHolder target;

  @UiThread
  public RvSchedulingDayAdapter$SchedulingDayViewHolder_ViewBinding(
      RvSchedulingDayAdapter.SchedulingDayViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent or the view is not an AppCompatTextView;
    // the quoted string names the field in that error.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", AppCompatTextView.class);
    target.tvMaterialAndQuantity = Utils.findRequiredViewAsType(source, R.id.tvMaterialAndQuantity, "field 'tvMaterialAndQuantity'", AppCompatTextView.class);
    target.vSpaceFirst = Utils.findRequiredView(source, R.id.vSpaceFirst, "field 'vSpaceFirst'");
    target.vSpaceSecond = Utils.findRequiredView(source, R.id.vSpaceSecond, "field 'vSpaceSecond'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSchedulingDayAdapter.SchedulingDayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.tvPeriod = null;
    target.tvMaterialAndQuantity = null;
    target.vSpaceFirst = null;
    target.vSpaceSecond = null;
  }
}
