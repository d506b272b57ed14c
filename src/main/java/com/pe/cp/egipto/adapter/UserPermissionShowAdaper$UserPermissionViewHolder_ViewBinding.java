/*
 * Connects the single icon field of UserPermissionShowAdaper.UserPermissionViewHolder to the view
 * in a row, and releases it on unbind, which throws if called a second time.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class UserPermissionShowAdaper$UserPermissionViewHolder_ViewBinding implements Unbinder {
  private UserPermissionShowAdaper.UserPermissionViewHolder target;

  @UiThread
  public UserPermissionShowAdaper$UserPermissionViewHolder_ViewBinding(UserPermissionShowAdaper.UserPermissionViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming ivImagePermission if the row has no iv_image_permission view of
    // type ImageView.
    target.ivImagePermission = Utils.findRequiredViewAsType(source, R.id.iv_image_permission, "field 'ivImagePermission'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPermissionShowAdaper.UserPermissionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImagePermission = null;
  }
}
