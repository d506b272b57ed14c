/*
 * Connects the four view fields of a UserPermissionCheckAdaper.UserPermissionViewHolder to views
 * found in a row, and later releases them. The constructor looks up each view by id and type and
 * assigns it straight into the holder's fields, which is why those fields cannot be private.
 * unbind clears those fields and the stored target, so a second call finds the target already null
 * and throws.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class UserPermissionCheckAdaper$UserPermissionViewHolder_ViewBinding implements Unbinder {
  private UserPermissionCheckAdaper.UserPermissionViewHolder target;

  @UiThread
  public UserPermissionCheckAdaper$UserPermissionViewHolder_ViewBinding(UserPermissionCheckAdaper.UserPermissionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the row or
    // the view has another type.
    target.clPermission = Utils.findRequiredViewAsType(source, R.id.cl_permission, "field 'clPermission'", ConstraintLayout.class);
    target.ivImagePermission = Utils.findRequiredViewAsType(source, R.id.iv_image_permission, "field 'ivImagePermission'", ImageView.class);
    target.tvNamePermission = Utils.findRequiredViewAsType(source, R.id.tv_name_permission, "field 'tvNamePermission'", TextView.class);
    target.chkPermission = Utils.findRequiredViewAsType(source, R.id.chk_permission, "field 'chkPermission'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPermissionCheckAdaper.UserPermissionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the same binding cannot release them twice.
    this.target = null;

    target.clPermission = null;
    target.ivImagePermission = null;
    target.tvNamePermission = null;
    target.chkPermission = null;
  }
}
