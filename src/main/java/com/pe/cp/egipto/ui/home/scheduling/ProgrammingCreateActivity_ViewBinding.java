/*
 * Binds the activity's toolbar, step container and step list fields, and attaches click listeners
 * that call iconNavToolbar and showNotifications. unbind reverses all of this and may be called
 * only once.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingCreateActivity_ViewBinding implements Unbinder {
  private ProgrammingCreateActivity target;

  private View viewIconNavToolbar;

  private View viewShowNotifications;

  @UiThread
  public ProgrammingCreateActivity_ViewBinding(ProgrammingCreateActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgrammingCreateActivity_ViewBinding(final ProgrammingCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // message names the field.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbarHome, "field 'toolbarHome'", ConstraintLayout.class);
    target.clSteps = Utils.findRequiredViewAsType(source, R.id.clSteps, "field 'clSteps'", ConstraintLayout.class);
    target.rvSteps = Utils.findRequiredViewAsType(source, R.id.rvSteps, "field 'rvSteps'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iconNavToolbar, "method 'iconNavToolbar'");
    viewIconNavToolbar = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconNavToolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNotifications, "method 'showNotifications'");
    viewShowNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingCreateActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHome = null;
    target.clSteps = null;
    target.rvSteps = null;

    // Removing the listeners releases their references to the activity.
    viewIconNavToolbar.setOnClickListener(null);
    viewIconNavToolbar = null;
    viewShowNotifications.setOnClickListener(null);
    viewShowNotifications = null;
  }
}
