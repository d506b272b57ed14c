/*
 * Wires the views of a TrackingDispatchViewHolder by id and releases them again: the constructor
 * assigns six view fields from the row layout, and unbind sets them and its own target reference
 * to null.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TrackingDispatchAdapter$TrackingDispatchViewHolder_ViewBinding implements Unbinder {
  private TrackingDispatchAdapter.TrackingDispatchViewHolder target;

  @UiThread
  public TrackingDispatchAdapter$TrackingDispatchViewHolder_ViewBinding(
      TrackingDispatchAdapter.TrackingDispatchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // has another view type, so a layout without one of these views fails here rather than at bind
    // time.
    target.clExpand = Utils.findRequiredViewAsType(source, R.id.cl_expand, "field 'clExpand'", ConstraintLayout.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volume_unit, "field 'tvVolumeUnit'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingDispatchAdapter.TrackingDispatchViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clExpand = null;
    target.tvMaterial = null;
    target.tvVolume = null;
    target.tvVolumeUnit = null;
    target.ivSelect = null;
    target.rvMaterial = null;
  }
}
