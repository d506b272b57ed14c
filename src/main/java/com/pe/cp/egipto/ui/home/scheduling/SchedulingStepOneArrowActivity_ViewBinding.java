/*
 * Binds SchedulingStepOneArrowActivity's layout views to its fields and routes taps on three views
 * to its methods: Next to nextSchedulingStepTwo, cancel to cancelAddScheduling and the
 * notification container to showNotifications. Next is both a bound field and a click target,
 * while cancel and notification serve only as click targets. Each clicked view is kept in a field
 * of this binder so unbind can detach its listener. unbind may run only once: it drops the target,
 * nulls every bound field and clears all three listeners.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class SchedulingStepOneArrowActivity_ViewBinding implements Unbinder {
  private SchedulingStepOneArrowActivity target;

  /**
   * These three fields hold the clicked views for unbind; they are null once unbind has run.
   */
  private View view2131361950;

  private View view2131361936;

  private View view2131362131;

  @UiThread
  public SchedulingStepOneArrowActivity_ViewBinding(SchedulingStepOneArrowActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingStepOneArrowActivity_ViewBinding(SchedulingStepOneArrowActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, at bind time.
    target.rvListWork = Utils.findRequiredViewAsType(source, R.id.rv_select_work, "field 'rvListWork'", RecyclerView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_header_action_bar, "field 'llToolbar'", LinearLayout.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_scheduling_activity, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_toolbar, "field 'ivImageToolbar'", ImageView.class);
    // One lookup serves both the btnNext field and the click listener, with castView checking the
    // type.
    view = Utils.findRequiredView(source, R.id.btn_next_scheduling_step, "field 'btnNext' and method 'nextSchedulingStepTwo'");
    target.btnNext = Utils.castView(view, R.id.btn_next_scheduling_step, "field 'btnNext'", MaterialButton.class);
    view2131361950 = view;
    // Debouncing listeners drop repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextSchedulingStepTwo();
      }
    });
    // Cancel and notification get listeners only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_cancel_scheduling_step, "method 'cancelAddScheduling'");
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAddScheduling();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_notification_btn, "method 'showNotifications'");
    view2131362131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingStepOneArrowActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListWork = null;
    target.llToolbar = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.btnNext = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131362131.setOnClickListener(null);
    view2131362131 = null;
  }
}
