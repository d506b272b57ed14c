/*
 * Lets ButterKnife fill a DayViewHolder's view fields. The constructor finds six views by id
 * inside the source view and stores each one in the matching holder field, and unbind clears those
 * fields and drops the holder reference. The holder's fields stay unusable until the constructor
 * has run, and unbind may be called only once.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingDayAdapterBasic$DayViewHolder_ViewBinding implements Unbinder {
  private ProgrammingDayAdapterBasic.DayViewHolder target;

  @UiThread
  public ProgrammingDayAdapterBasic$DayViewHolder_ViewBinding(
      ProgrammingDayAdapterBasic.DayViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field when the id is missing
    // from source or the view has another class. A layout lacking any of these ids therefore fails
    // here, when the holder is bound, rather than later in bind.
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", AppCompatImageView.class);
    target.tvDayName = Utils.findRequiredViewAsType(source, R.id.tv_day_name, "field 'tvDayName'", AppCompatTextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", AppCompatTextView.class);
    target.radioButtonFecha = Utils.findRequiredViewAsType(source, R.id.radioButton_fecha, "field 'radioButtonFecha'", AppCompatRadioButton.class);
    target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", AppCompatTextView.class);
    target.clContainerOnlyDate = Utils.findRequiredViewAsType(source, R.id.cl_container_only_date, "field 'clContainerOnlyDate'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingDayAdapterBasic.DayViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircle = null;
    target.tvDayName = null;
    target.tvDayNumber = null;
    target.radioButtonFecha = null;
    target.tvMes = null;
    target.clContainerOnlyDate = null;
  }
}
