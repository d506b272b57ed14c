/*
 * Connects each view field of DispatchAdapterViewHolderA to the matching child of its row layout,
 * and later clears those fields. The constructor looks up every id under the source view and
 * writes the result into the holder's package-visible fields, so the holder cannot use those
 * fields before this runs. unbind then nulls the same fields and drops the target reference. Each
 * instance binds once, in its constructor, and may be unbound only once.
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

public class DispatchAdapter$DispatchAdapterViewHolderA_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and cleared. unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private DispatchAdapter.DispatchAdapterViewHolderA target;

  @UiThread
  public DispatchAdapter$DispatchAdapterViewHolderA_ViewBinding(
      DispatchAdapter.DispatchAdapterViewHolderA target, View source) {
    this.target = target;

    // Each lookup goes through ButterKnife's Utils. It throws if the id is missing under source
    // or, in the typed form, if the view is not of the requested class. The quoted field
    // description is used only in that error message.
    target.clDispatch = Utils.findRequiredViewAsType(source, 2131362064, "field 'clDispatch'", ConstraintLayout.class);
    target.clSeeMap = Utils.findRequiredViewAsType(source, 2131362151, "field 'clSeeMap'", ConstraintLayout.class);
    // The two line views are fetched untyped because the holder declares them as plain View.
    target.vFirstLine = Utils.findRequiredView(source, 2131363811, "field 'vFirstLine'");
    target.vSecondLine = Utils.findRequiredView(source, 2131363831, "field 'vSecondLine'");
    target.tvProduct = Utils.findRequiredViewAsType(source, 2131363522, "field 'tvProduct'", TextView.class);
    target.imgMixer = Utils.findRequiredViewAsType(source, 2131362456, "field 'imgMixer'", ImageView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, 2131363444, "field 'tvMaterial'", TextView.class);
    target.tvArrivalDate = Utils.findRequiredViewAsType(source, 2131363266, "field 'tvArrivalDate'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, 2131363269, "field 'tvArrivalTime'", TextView.class);
    target.tvTitleFrequencyAndModality = Utils.findRequiredViewAsType(source, 2131363670, "field 'tvTitleFrequencyAndModality'", TextView.class);
    target.tvFrequencyAndModality = Utils.findRequiredViewAsType(source, 2131363412, "field 'tvFrequencyAndModality'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, 2131362157, "field 'clStatus'", ConstraintLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, 2131363591, "field 'tvState'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, 2131363364, "field 'tvDispatchedVolume'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, 2131363748, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, 2131363367, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, 2131363586, "field 'tvSlash'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, 2131363534, "field 'tvQuantity'", TextView.class);
    target.fabSeeMap = Utils.findRequiredViewAsType(source, 2131362347, "field 'fabSeeMap'", FloatingActionButton.class);
    target.tvSeeMap = Utils.findRequiredViewAsType(source, 2131363575, "field 'tvSeeMap'", TextView.class);
    target.tvTitleStructure = Utils.findRequiredViewAsType(source, 2131363717, "field 'tvTitleStructure'", TextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, 2131363605, "field 'tvStructure'", TextView.class);
    target.pbStatus = Utils.findRequiredViewAsType(source, 2131362896, "field 'pbStatus'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchAdapter.DispatchAdapterViewHolderA target = this.target;
    // A second unbind throws instead of doing nothing, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the holder no longer holds those views.
    // A field added to the holder must be added both here and in the constructor.
    target.clDispatch = null;
    target.clSeeMap = null;
    target.vFirstLine = null;
    target.vSecondLine = null;
    target.tvProduct = null;
    target.imgMixer = null;
    target.tvMaterial = null;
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
    target.tvTitleStructure = null;
    target.tvStructure = null;
    target.pbStatus = null;
  }
}
