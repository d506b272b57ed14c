/*
 * Connects a DispatchHomeAdapter.DispatchHomeViewHolder to the views of one inflated card. The
 * constructor finds each view by id in the source view, checks its type and stores it in the
 * matching holder field. unbind then nulls every one of those fields and drops the holder
 * reference, and it may run only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class DispatchHomeAdapter$DispatchHomeViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; its being null is how a second unbind is detected.
   */
  private DispatchHomeAdapter.DispatchHomeViewHolder target;

  @UiThread
  public DispatchHomeAdapter$DispatchHomeViewHolder_ViewBinding(
      DispatchHomeAdapter.DispatchHomeViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted field name appears in that error message.
    target.cvDispatch = Utils.findRequiredViewAsType(source, R.id.cv_item_dispatch_home, "field 'cvDispatch'", CardView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_item_status_panel, "field 'clStatus'", ConstraintLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_item_dispatch_status, "field 'tvState'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_item_quantity_dispatched, "field 'tvDispatchedVolume'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_item_slash, "field 'tvSlash'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_item_dispatch_quantity, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_dispatch, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.pbStatus = Utils.findRequiredViewAsType(source, R.id.pb_item_dispatch_home, "field 'pbStatus'", ProgressBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvType'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_item_material, "field 'tvMaterial'", TextView.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tv_item_dispatch_date, "field 'tvDateAndTime'", TextView.class);
    target.tvFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tv_frequency_modality, "field 'tvFrequencyAndModality'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchHomeAdapter.DispatchHomeViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.cvDispatch = null;
    target.clStatus = null;
    target.tvState = null;
    target.tvDispatchedVolume = null;
    target.tvSlash = null;
    target.tvVolume = null;
    target.tvDispatchedVolumeUnit = null;
    target.pbStatus = null;
    target.tvType = null;
    target.tvMaterial = null;
    target.tvDateAndTime = null;
    target.tvFrequencyAndModality = null;
  }
}
