/*
 * Binds a ProgrammingDayAdapter.DayViewHolder to its day row. The constructor looks up the circle
 * image, the day name and day number texts and the nested hours RecyclerView by id, stores them on
 * the holder, and fails if any is missing or of the wrong type. unbind() clears all four fields.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingDayAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private ProgrammingDayAdapter.DayViewHolder target;

  @UiThread
  public ProgrammingDayAdapter$DayViewHolder_ViewBinding(ProgrammingDayAdapter.DayViewHolder target,
      View source) {
    this.target = target;

    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.ivCircle, "field 'ivCircle'", AppCompatImageView.class);
    target.tvDayName = Utils.findRequiredViewAsType(source, R.id.tvDayName, "field 'tvDayName'", AppCompatTextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tvDayNumber, "field 'tvDayNumber'", AppCompatTextView.class);
    target.rvHours = Utils.findRequiredViewAsType(source, R.id.rvHours, "field 'rvHours'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingDayAdapter.DayViewHolder target = this.target;
    // The holder reference is nulled before its fields, so a repeated unbind() hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircle = null;
    target.tvDayName = null;
    target.tvDayNumber = null;
    target.rvHours = null;
  }
}
