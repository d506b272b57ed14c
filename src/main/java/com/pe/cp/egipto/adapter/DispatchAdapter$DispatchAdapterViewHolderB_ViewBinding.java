/*
 * Fills and clears the eight view fields of DispatchAdapterViewHolderB, the holder the adapter
 * uses for state codes C, D and E. The constructor resolves each id under source and stores it on
 * the holder. unbind nulls the same fields and the target, and may run only once.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DispatchAdapter$DispatchAdapterViewHolderB_ViewBinding implements Unbinder {
  private DispatchAdapter.DispatchAdapterViewHolderB target;

  @UiThread
  public DispatchAdapter$DispatchAdapterViewHolderB_ViewBinding(
      DispatchAdapter.DispatchAdapterViewHolderB target, View source) {
    this.target = target;

    // The shared fields use the same ids as holder A's binding. Each of holder B's three row
    // layouts must therefore contain these ids, or the lookup throws.
    target.clDispatch = Utils.findRequiredViewAsType(source, 2131362064, "field 'clDispatch'", ConstraintLayout.class);
    target.vFirstLine = Utils.findRequiredView(source, 2131363811, "field 'vFirstLine'");
    target.vSecondLine = Utils.findRequiredView(source, 2131363831, "field 'vSecondLine'");
    target.tvProduct = Utils.findRequiredViewAsType(source, 2131363522, "field 'tvProduct'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, 2131363444, "field 'tvMaterial'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, 2131363319, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, 2131363591, "field 'tvState'", TextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, 2131362587, "field 'imgQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchAdapter.DispatchAdapterViewHolderB target = this.target;
    // Guards against a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDispatch = null;
    target.vFirstLine = null;
    target.vSecondLine = null;
    target.tvProduct = null;
    target.tvMaterial = null;
    target.tvDate = null;
    target.tvState = null;
    target.imgQuestion = null;
  }
}
