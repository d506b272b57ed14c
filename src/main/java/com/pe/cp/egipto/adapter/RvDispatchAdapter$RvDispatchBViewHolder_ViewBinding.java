package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * Binder for the state B holder. It fills every view field from the inflated dispatching row and
 * clears them on unbind.
 */
public class RvDispatchAdapter$RvDispatchBViewHolder_ViewBinding implements Unbinder {
  private RvDispatchAdapter.RvDispatchBViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field when the
   * id is missing from the layout or the view has the wrong type, such as pb_amount not being a
   * ProgressBar.
   */
  @UiThread
  public RvDispatchAdapter$RvDispatchBViewHolder_ViewBinding(
      RvDispatchAdapter.RvDispatchBViewHolder target, View source) {
    this.target = target;

    // Ids and field names must match the @BindView annotations in RvDispatchBViewHolder.
    target.clDispatch = Utils.findRequiredViewAsType(source, R.id.cl_dispatch, "field 'clDispatch'", ConstraintLayout.class);
    target.vFirstLine = Utils.findRequiredView(source, R.id.v_first_line, "field 'vFirstLine'");
    target.vSecondLine = Utils.findRequiredView(source, R.id.v_second_line, "field 'vSecondLine'");
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvTitleMaterial = Utils.findRequiredViewAsType(source, R.id.tv_title_material, "field 'tvTitleMaterial'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvTitleFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tv_title_frequency_and_modality, "field 'tvTitleFrequencyAndModality'", TextView.class);
    target.tvFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tv_frequency_and_modality, "field 'tvFrequencyAndModality'", TextView.class);
    target.tvTitleStructure = Utils.findRequiredViewAsType(source, R.id.tv_title_structure, "field 'tvTitleStructure'", TextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tvStructure'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitleProductType = Utils.findRequiredViewAsType(source, R.id.tv_title_product_type, "field 'tvTitleProductType'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvTitleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_title_quantity, "field 'tvTitleQuantity'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume, "field 'tvDispatchedVolume'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume_unit, "field 'tvDispatchedVolumeUnit'", TextView.class);
    // tvSlash and ivArrow are required here even though bind never sets them, so the dispatching
    // layout must still contain both ids.
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.pbAmount = Utils.findRequiredViewAsType(source, R.id.pb_amount, "field 'pbAmount'", ProgressBar.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTimeArrival = Utils.findRequiredViewAsType(source, R.id.tv_time_arrival, "field 'tvTimeArrival'", TextView.class);
    target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'imgQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Drops its own reference first, so a second call throws "Bindings already cleared." instead
    // of clearing twice.
    RvDispatchAdapter.RvDispatchBViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, and a later bind would throw
    // NullPointerException.
    target.clDispatch = null;
    target.vFirstLine = null;
    target.vSecondLine = null;
    target.tvProduct = null;
    target.tvTitleMaterial = null;
    target.tvMaterial = null;
    target.tvTitleFrequencyAndModality = null;
    target.tvFrequencyAndModality = null;
    target.tvTitleStructure = null;
    target.tvStructure = null;
    target.tvState = null;
    target.tvTitleProductType = null;
    target.tvProductType = null;
    target.tvTitleQuantity = null;
    target.tvQuantity = null;
    target.tvDispatchedVolume = null;
    target.tvVolume = null;
    target.tvDispatchedVolumeUnit = null;
    target.tvSlash = null;
    target.pbAmount = null;
    target.ivArrow = null;
    target.tvTimeArrival = null;
    target.imgQuestion = null;
  }
}
