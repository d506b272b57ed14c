/*
 * Binds SchedulingCreateActivity's layout views to its fields and routes taps on the notification
 * container to its showNotifications method, then undoes all of it in unbind. The constructor
 * looks up each view by id under a root view and assigns it, typed, to the matching activity
 * field. The notification view is also kept in a field of this binder so that unbind can remove
 * its click listener. unbind may run only once after construction: it drops the target reference,
 * nulls every bound field and detaches the listener.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;

public class SchedulingCreateActivity_ViewBinding implements Unbinder {
  private SchedulingCreateActivity target;

  /**
   * Holds the notification container so unbind can clear its click listener; it is null after
   * unbind.
   */
  private View view2131362131;

  @UiThread
  public SchedulingCreateActivity_ViewBinding(SchedulingCreateActivity target) {
    // With no root given, the activity window's decor view is searched, so every id must exist in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingCreateActivity_ViewBinding(SchedulingCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the root or the view has another type, so a
    // layout change fails at bind time rather than on first use.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_scheduling_activity, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fabAddNewScheduling = Utils.findRequiredViewAsType(source, R.id.fab_btn_add, "field 'fabAddNewScheduling'", FloatingActionButton.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_scheduling_activity, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_toolbar, "field 'ivImageToolbar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_notification_btn, "field 'clNotification' and method 'showNotifications'");
    target.clNotification = Utils.castView(view, R.id.cl_notification_btn, "field 'clNotification'", ConstraintLayout.class);
    view2131362131 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled.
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
    SchedulingCreateActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.fabAddNewScheduling = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.clNotification = null;

    view2131362131.setOnClickListener(null);
    view2131362131 = null;
  }
}
