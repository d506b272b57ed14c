/*
 * Connects ConstructionSolutionActivity to its layout. The constructor finds the bottom navigation
 * view and the FAB, assigns them to the activity's fields, and makes the toolbarNotifications view
 * call showNotifications. unbind undoes this in reverse and clears the references so the activity
 * can be released.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation_ViewBinding;

public class ConstructionSolutionActivity_ViewBinding extends BaseNavigation_ViewBinding {
  private ConstructionSolutionActivity target;

  private View toolbarNotificationsView;

  @UiThread
  public ConstructionSolutionActivity_ViewBinding(ConstructionSolutionActivity target) {
    // With no root given, lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionSolutionActivity_ViewBinding(ConstructionSolutionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The "required" lookups throw if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fabAddNewScheduling = Utils.findRequiredViewAsType(source, R.id.fabAddNewScheduling, "field 'fabAddNewScheduling'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.toolbarNotifications, "method 'showNotifications'");
    toolbarNotificationsView = view;
    // The debouncing listener drops rapid repeat taps so notifications are not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNotifications();
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionSolutionActivity target = this.target;
    // target doubles as a bound flag, so a second unbind fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.fabAddNewScheduling = null;

    toolbarNotificationsView.setOnClickListener(null);
    toolbarNotificationsView = null;

    super.unbind();
  }
}
