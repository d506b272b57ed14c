/*
 * Wires each view field of the dispatch row holder to its view in an inflated row layout, and
 * later clears those fields again. The constructor takes the holder and the row's root view, looks
 * up every field by its layout id and stores the view in the holder. unbind then drops the holder
 * reference and sets every field back to null. The holder's constructor calls ButterKnife.bind,
 * which creates this binding before the holder reads any of these fields, so every id listed here
 * must exist in the row layout.
 */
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;

public class NewDispatchAdapter$DispatchAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, which also uses it as the
   * marker that the bindings are still live.
   */
  private NewDispatchAdapter.DispatchAdapterViewHolder target;

  /**
   * Runs on the UI thread. Every lookup below must succeed, so a row layout that lacks any of
   * these ids makes construction fail rather than leave a field null.
   */
  @UiThread
  public NewDispatchAdapter$DispatchAdapterViewHolder_ViewBinding(
      NewDispatchAdapter.DispatchAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // text names the field in the error if the view is missing or has another type.
    target.clDispatch = Utils.findRequiredViewAsType(source, R.id.cl_dispatch, "field 'clDispatch'", ConstraintLayout.class);
    // The two line views are stored as plain View, so no cast is done for them.
    target.vFirstLine = Utils.findRequiredView(source, R.id.v_first_line, "field 'vFirstLine'");
    target.vSecondLine = Utils.findRequiredView(source, R.id.v_second_line, "field 'vSecondLine'");
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.imgMixer = Utils.findRequiredViewAsType(source, R.id.img_mixer, "field 'imgMixer'", ImageView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvEstimatedArrival = Utils.findRequiredViewAsType(source, R.id.tv_estimated_arrival, "field 'tvEstimatedArrival'", TextView.class);
    target.tvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_arrival_date, "field 'tvArrivalDate'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.tvTitleFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tv_title_frequency_and_modality, "field 'tvTitleFrequencyAndModality'", TextView.class);
    target.tvFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tv_frequency_and_modality, "field 'tvFrequencyAndModality'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume, "field 'tvDispatchedVolume'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume_unit, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.fabSeeMap = Utils.findRequiredViewAsType(source, R.id.fab_see_map, "field 'fabSeeMap'", FloatingActionButton.class);
    target.tvSeeMap = Utils.findRequiredViewAsType(source, R.id.tv_see_map, "field 'tvSeeMap'", TextView.class);
    target.ivSeeMap = Utils.findRequiredViewAsType(source, R.id.iv_see_map, "field 'ivSeeMap'", ImageView.class);
    target.tvTitleStructure = Utils.findRequiredViewAsType(source, R.id.tv_title_structure, "field 'tvTitleStructure'", TextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tvStructure'", TextView.class);
    target.pbStatus = Utils.findRequiredViewAsType(source, R.id.pb_status, "field 'pbStatus'", ProgressBar.class);
    target.ImageViewArrow = Utils.findRequiredViewAsType(source, R.id.ImageViewArrow, "field 'ImageViewArrow'", ImageView.class);
  }

  /**
   * Releases the holder's view references. It can succeed only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewDispatchAdapter.DispatchAdapterViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as released from this
    // point on.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so a field added there
    // needs a matching line here.
    target.clDispatch = null;
    target.vFirstLine = null;
    target.vSecondLine = null;
    target.tvProduct = null;
    target.imgMixer = null;
    target.tvMaterial = null;
    target.tvEstimatedArrival = null;
    target.tvArrivalDate = null;
    target.tvArrivalTime = null;
    target.tvTitleFrequencyAndModality = null;
    target.tvFrequencyAndModality = null;
    target.clStatus = null;
    target.tvState = null;
    target.tvDispatchedVolume = null;
    target.tvVolume = null;
    target.tvDispatchedVolumeUnit = null;
    target.tvSlash = null;
    target.tvQuantity = null;
    target.fabSeeMap = null;
    target.tvSeeMap = null;
    target.ivSeeMap = null;
    target.tvTitleStructure = null;
    target.tvStructure = null;
    target.pbStatus = null;
    target.ImageViewArrow = null;
  }
}
