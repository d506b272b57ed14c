/*
 * Connects SelectMultipleSchedulingDialogFragment to its inflated layout: the constructor looks up
 * the calendar and remove button, stores them in the fragment's fields, and routes clicks on the
 * remove, close and save views to the fragment's removeSelectedDates, close and saveSelectedDays.
 * The constructor runs on the UI thread against the layout root. unbind undoes all of this, and
 * only one call is allowed.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;

public class SelectMultipleSchedulingDialogFragment_ViewBinding implements Unbinder {
  private SelectMultipleSchedulingDialogFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners later.
   */
  private View view2131361962;

  private View view2131362675;

  private View view2131361955;

  @UiThread
  public SelectMultipleSchedulingDialogFragment_ViewBinding(
      final SelectMultipleSchedulingDialogFragment target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'removeSelectedDates'");
    target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
    view2131361962 = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely, so a double tap on
    // remove does not run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeSelectedDates();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customize_dialog_close, "method 'close'");
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveSelectedDays'");
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveSelectedDays();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMultipleSchedulingDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.btnRemove = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // fragment through the anonymous listener.
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
  }
}
