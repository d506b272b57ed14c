/*
 * Looks up each view of an order-item tracking row by id, stores it in the matching field of an
 * OrderItemTrackingViewHolder, and clears those fields again on unbind. The constructor fills all
 * ten fields from the given root view. Butter Knife's required lookup throws if an id is missing
 * or the view has a different type. unbind nulls the same ten fields and can succeed only once per
 * binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class OrderItemTrackingAdapter$OrderItemTrackingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private OrderItemTrackingAdapter.OrderItemTrackingViewHolder target;

  /**
   * Each lookup searches below source, so source must be the inflated row layout that contains
   * every one of these ids.
   */
  @UiThread
  public OrderItemTrackingAdapter$OrderItemTrackingViewHolder_ViewBinding(
      OrderItemTrackingAdapter.OrderItemTrackingViewHolder target, View source) {
    this.target = target;

    target.cvExpand = Utils.findRequiredViewAsType(source, R.id.cv_expand, "field 'cvExpand'", CardView.class);
    target.clExpandMaterial = Utils.findRequiredViewAsType(source, R.id.cl_expand_material, "field 'clExpandMaterial'", ConstraintLayout.class);
    target.ivMixerIcon = Utils.findRequiredViewAsType(source, R.id.iv_mixer_icon, "field 'ivMixerIcon'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvProductName'", TextView.class);
    target.ivSelectProduct = Utils.findRequiredViewAsType(source, R.id.iv_expand_product, "field 'ivSelectProduct'", ImageView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volumen, "field 'tvVolume'", TextView.class);
    target.tvVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volume_unit, "field 'tvVolumeUnit'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemTrackingAdapter.OrderItemTrackingViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvExpand = null;
    target.clExpandMaterial = null;
    target.ivMixerIcon = null;
    target.tvProductName = null;
    target.ivSelectProduct = null;
    target.tvMaterial = null;
    target.tvVolume = null;
    target.tvVolumeUnit = null;
    target.ivSelect = null;
    target.rvMaterial = null;
  }
}
