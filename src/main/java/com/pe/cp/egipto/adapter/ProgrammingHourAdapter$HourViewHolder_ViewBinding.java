/*
 * Looks up the views of a ProgrammingHourAdapter.HourViewHolder inside its item view and stores
 * them in the holder's fields, and later clears those fields. The constructor fills all six fields
 * at once. unbind undoes that and may be called only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingHourAdapter$HourViewHolder_ViewBinding implements Unbinder {
  private ProgrammingHourAdapter.HourViewHolder target;

  @UiThread
  public ProgrammingHourAdapter$HourViewHolder_ViewBinding(
      ProgrammingHourAdapter.HourViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches under source for the id and casts the result to FrameLayout.
    // The quoted field name goes into the error raised when the view is absent or has another
    // type.
    target.flLine = Utils.findRequiredViewAsType(source, R.id.flLine, "field 'flLine'", FrameLayout.class);
    target.vLineAux = Utils.findRequiredView(source, R.id.vLineAux, "field 'vLineAux'");
    target.vQuarterHour1 = Utils.findRequiredView(source, R.id.vQuarterHour1, "field 'vQuarterHour1'");
    target.vQuarterHour2 = Utils.findRequiredView(source, R.id.vQuarterHour2, "field 'vQuarterHour2'");
    target.vLineBottom = Utils.findRequiredView(source, R.id.vLineBottom, "field 'vLineBottom'");
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingHourAdapter.HourViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.flLine = null;
    target.vLineAux = null;
    target.vQuarterHour1 = null;
    target.vQuarterHour2 = null;
    target.vLineBottom = null;
    target.tvDescription = null;
  }
}
