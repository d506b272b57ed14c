/*
 * Finds the tv_basic text view in a basic-attribute row and stores it in BasicViewHolder.tvBasic.
 * unbind nulls that field and throws on a second call, because target is already cleared.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class PackageAdapterBasic$BasicViewHolder_ViewBinding implements Unbinder {
  private PackageAdapterBasic.BasicViewHolder target;

  @UiThread
  public PackageAdapterBasic$BasicViewHolder_ViewBinding(PackageAdapterBasic.BasicViewHolder target,
      View source) {
    this.target = target;

    target.tvBasic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tvBasic'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageAdapterBasic.BasicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBasic = null;
  }
}
