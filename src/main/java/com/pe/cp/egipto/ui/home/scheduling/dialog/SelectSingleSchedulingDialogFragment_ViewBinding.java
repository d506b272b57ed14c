/*
 * Connects SelectSingleSchedulingDialogFragment to its inflated layout: the constructor stores the
 * calendar view in the fragment and routes clicks on the close and save views to close and
 * saveSelectedDay. unbind clears the field and the listeners, and a second call fails.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;

public class SelectSingleSchedulingDialogFragment_ViewBinding implements Unbinder {
  private SelectSingleSchedulingDialogFragment target;

  private View view2131362675;

  private View view2131361955;

  @UiThread
  public SelectSingleSchedulingDialogFragment_ViewBinding(
      final SelectSingleSchedulingDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if the view is not a CalendarView.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.tv_customize_dialog_close, "method 'close'");
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Debouncing drops rapid repeat taps, so one burst of taps on save reports and dismisses only
    // once.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveSelectedDay'");
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveSelectedDay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSingleSchedulingDialogFragment target = this.target;
    // target is nulled before the views are released, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
  }
}
