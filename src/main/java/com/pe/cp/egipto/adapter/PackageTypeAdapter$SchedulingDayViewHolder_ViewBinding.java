/*
 * Wires a PackageTypeAdapter.SchedulingDayViewHolder to its row views. The constructor finds the
 * permission-name text view and the status icon inside the inflated row and stores them on the
 * holder, and unbind() clears them again.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class PackageTypeAdapter$SchedulingDayViewHolder_ViewBinding implements Unbinder {
  private PackageTypeAdapter.SchedulingDayViewHolder target;

  @UiThread
  public PackageTypeAdapter$SchedulingDayViewHolder_ViewBinding(
      PackageTypeAdapter.SchedulingDayViewHolder target,
      View source) {
    this.target = target;

    target.tvNamePermission = Utils.findRequiredViewAsType(source, R.id.tvNamePermission, "field 'tvNamePermission'", AppCompatTextView.class);
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivStatusIcon, "field 'ivStatusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageTypeAdapter.SchedulingDayViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePermission = null;
    target.ivStatusIcon = null;
  }
}
