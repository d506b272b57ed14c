package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * Binder for the state D holder. It fills the view fields from the inflated cancel row and clears
 * them on unbind.
 */
public class RvDispatchAdapter$RvDispatchDViewHolder_ViewBinding implements Unbinder {
  private RvDispatchAdapter.RvDispatchDViewHolder target;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public RvDispatchAdapter$RvDispatchDViewHolder_ViewBinding(
      RvDispatchAdapter.RvDispatchDViewHolder target, View source) {
    this.target = target;

    target.clDispatch = Utils.findRequiredViewAsType(source, R.id.cl_dispatch, "field 'clDispatch'", ConstraintLayout.class);
    target.vFirstLine = Utils.findRequiredView(source, R.id.v_first_line, "field 'vFirstLine'");
    target.vSecondLine = Utils.findRequiredView(source, R.id.v_second_line, "field 'vSecondLine'");
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The question icon is looked up by iv_question, so the cancel layout must use that id.
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'imgQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Drops its own reference first, so a second call throws "Bindings already cleared."
    RvDispatchAdapter.RvDispatchDViewHolder target = this.target;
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
