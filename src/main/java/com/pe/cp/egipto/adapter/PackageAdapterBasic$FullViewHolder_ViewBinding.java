package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * Finds the text view with id tv_basic in a full-attribute row, stores it in
 * FullViewHolder.tvFull, and clears it on unbind, which throws if the binding was already cleared.
 */
public class PackageAdapterBasic$FullViewHolder_ViewBinding implements Unbinder {
  private PackageAdapterBasic.FullViewHolder target;

  @UiThread
  public PackageAdapterBasic$FullViewHolder_ViewBinding(PackageAdapterBasic.FullViewHolder target,
      View source) {
    this.target = target;

    // item_full is expected to reuse the tv_basic id; otherwise this required lookup throws.
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tvFull'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageAdapterBasic.FullViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFull = null;
  }
}
