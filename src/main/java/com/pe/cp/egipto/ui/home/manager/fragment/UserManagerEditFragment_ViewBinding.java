/*
 * Connects UserManagerEditFragment's view fields and click handlers to the inflated layout, and
 * undoes this in unbind. The constructor finds each required view by id, assigns it to the
 * fragment's field and registers click listeners. Both save and approve call saveChanges with the
 * clicked view, so that method can switch on the id, while reject calls userRefused. The clickable
 * views are kept in fields so unbind can remove their listeners.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class UserManagerEditFragment_ViewBinding implements Unbinder {
  private UserManagerEditFragment target;

  /**
   * These three fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view7f0a008d;

  private View view7f0a00af;

  private View view7f0a00a9;

  @UiThread
  public UserManagerEditFragment_ViewBinding(final UserManagerEditFragment target,
                                             final View source) {
    this.target = target;

    View view;
    // The lookups are required: a missing id or a view of the wrong type raises an exception
    // naming the field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    target.rvStateWork = Utils.findRequiredViewAsType(source, R.id.rv_state_work, "field 'rvStateWork'", RecyclerView.class);
    target.rvListPermission = Utils.findRequiredViewAsType(source, R.id.rv_list_permission, "field 'rvListPermission'", RecyclerView.class);
    // The save button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_save_changes, "field 'btnSaveChanges' and method 'saveChanges'");
    target.btnSaveChanges = Utils.castView(view, R.id.btn_save_changes, "field 'btnSaveChanges'", Button.class);
    view7f0a00af = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.saveChanges(p0);
      }
    });
    target.llOptionPending = Utils.findRequiredViewAsType(source, R.id.ll_option_pending, "field 'llOptionPending'", LinearLayout.class);
    // The approve button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_approve_valid, "method 'saveChanges'");
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.saveChanges(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject_user, "method 'userRefused'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.userRefused();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagerEditFragment target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserEmail = null;
    target.rvStateWork = null;
    target.rvListPermission = null;
    target.btnSaveChanges = null;
    target.llOptionPending = null;

    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}
