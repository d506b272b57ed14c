/*
 * Binds the fragment's views for the ButterKnife annotations in UserManagerAddFragment. The
 * constructor looks up three views by id and stores them in the fragment's fields, then routes
 * add-button clicks to addNewUser. unbind clears those fields and the click listener, and can be
 * called only once.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class UserManagerAddFragment_ViewBinding implements Unbinder {
  private UserManagerAddFragment target;

  private View addNewUserView;

  @UiThread
  public UserManagerAddFragment_ViewBinding(final UserManagerAddFragment target, View source) {
    this.target = target;

    // Throws when the view is missing or has the wrong type; the quoted text names the field in
    // that error.
    target.rvListStateWork = Utils.findRequiredViewAsType(source, R.id.rv_list_state_work, "field 'rvListStateWork'", RecyclerView.class);
    target.rvListPermission = Utils.findRequiredViewAsType(source, R.id.rv_list_permission, "field 'rvListPermission'", RecyclerView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_user, "method 'addNewUser'");
    addNewUserView = view;
    // The debouncing listener drops a click that arrives before the previous one is reset, so a
    // double tap does not start two creations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addNewUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagerAddFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListStateWork = null;
    target.rvListPermission = null;
    target.edtEmail = null;

    // Removing the listener drops the button's reference to the fragment.
    addNewUserView.setOnClickListener(null);
    addNewUserView = null;
  }
}
