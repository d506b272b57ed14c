/*
 * Binds CalendarEventsFragment's views for ButterKnife. The constructor finds the OK button, the
 * Cancel button and the year picker in the inflated view and assigns them to the fragment's
 * fields. It fails if any of them is missing or has the wrong type. unbind nulls those fields and
 * can be called only once.
 */
package com.pe.cp.egipto.ui.home.event.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class CalendarEventsFragment_ViewBinding implements Unbinder {
  private CalendarEventsFragment target;

  @UiThread
  public CalendarEventsFragment_ViewBinding(CalendarEventsFragment target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.yearPicker, "field 'yearPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarEventsFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.yearPicker = null;
  }
}
