/*
 * ButterKnife binding for ProfileManagerActivity. The constructor looks up the five @BindView
 * views by id under a root view, assigns them to the activity's fields, and attaches a
 * ShowNotificationsClickListener to the ivNotificationToolbar view. unbind reverses this by
 * clearing the fields and the listener, and it may be called only once.
 */
package com.pe.cp.egipto.ui.home.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;

public class ProfileManagerActivity_ViewBinding implements Unbinder {
  private ProfileManagerActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0a0153;

  @UiThread
  public ProfileManagerActivity_ViewBinding(ProfileManagerActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileManagerActivity_ViewBinding(final ProfileManagerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a wrong view type fails here, with the quoted field or
    // method name in the error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fabAddNewScheduling = Utils.findRequiredViewAsType(source, R.id.fabAddNewScheduling, "field 'fabAddNewScheduling'", FloatingActionButton.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbarHome, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivNotificationToolbar, "method 'showNotifications'");
    view7f0a0153 = view;
    view.setOnClickListener(new ShowNotificationsClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.fabAddNewScheduling = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;

    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
