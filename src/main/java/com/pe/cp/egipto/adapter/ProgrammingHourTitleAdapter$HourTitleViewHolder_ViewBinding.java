/*
 * Looks up the hour label view of a ProgrammingHourTitleAdapter.HourTitleViewHolder inside its
 * item view, and clears it again on unbind.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingHourTitleAdapter$HourTitleViewHolder_ViewBinding implements Unbinder {
  private ProgrammingHourTitleAdapter.HourTitleViewHolder target;

  @UiThread
  public ProgrammingHourTitleAdapter$HourTitleViewHolder_ViewBinding(
      ProgrammingHourTitleAdapter.HourTitleViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvHour when the id is missing or the view is not an
    // AppCompatTextView.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingHourTitleAdapter.HourTitleViewHolder target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHour = null;
  }
}
