/*
 * Connects UserManagerCrudActivity to its layout. It finds the five views behind the activity's
 * fields and assigns them, then links the notifications view to showNotifications. The
 * single-argument constructor uses the window decor view as the root to search. unbind clears
 * every field and the click listener, and it may run only once.
 */
package com.pe.cp.egipto.ui.home.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;

public class UserManagerCrudActivity_ViewBinding implements Unbinder {
  private UserManagerCrudActivity target;

  private View notificationsView;

  @UiThread
  public UserManagerCrudActivity_ViewBinding(UserManagerCrudActivity target) {
    // The activity's content must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerCrudActivity_ViewBinding(final UserManagerCrudActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of another type. The quoted text names the field
    // in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fabAddNewScheduling = Utils.findRequiredViewAsType(source, R.id.fabAddNewScheduling, "field 'fabAddNewScheduling'", FloatingActionButton.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbarHome, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.notifications, "method 'showNotifications'");
    notificationsView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap opens the notifications
    // screen once.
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
    UserManagerCrudActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.fabAddNewScheduling = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    notificationsView.setOnClickListener(null);
    notificationsView = null;
  }
}
