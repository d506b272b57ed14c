/*
 * Fills the five view fields of a pending sub user row by id from the source view and sets them
 * back to null on unbind, using the same ids as the enabled row's binding. A missing or wrongly
 * typed view fails at lookup, with the field name in the message.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class SubUserListAdapter$SubUserPendingViewHolder_ViewBinding implements Unbinder {
  private SubUserListAdapter.SubUserPendingViewHolder target;

  @UiThread
  public SubUserListAdapter$SubUserPendingViewHolder_ViewBinding(
      SubUserListAdapter.SubUserPendingViewHolder target, View source) {
    this.target = target;

    target.tvSubUserName = Utils.findRequiredViewAsType(source, R.id.tv_sub_user_name, "field 'tvSubUserName'", TextView.class);
    target.tvSubUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_sub_user_email, "field 'tvSubUserEmail'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.clContainerUser = Utils.findRequiredViewAsType(source, R.id.cl_container_user, "field 'clContainerUser'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubUserListAdapter.SubUserPendingViewHolder target = this.target;
    // A second unbind throws, because the first unbind sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubUserName = null;
    target.tvSubUserEmail = null;
    target.tvDate = null;
    target.tvState = null;
    target.clContainerUser = null;
  }
}
