/*
 * Fills the eleven AppCompatTextView fields of a BasicOrderDetailHolder from an inflated row view
 * and clears them again on unbind, following ButterKnife's Unbinder contract. The constructor
 * resolves every view at once, so the source must already hold all the listed ids. unbind is a
 * one-shot call: it releases the holder first and then each view reference.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingOrderDetailAdapter$BasicOrderDetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProgrammingOrderDetailAdapter.BasicOrderDetailHolder target;

  @UiThread
  public ProgrammingOrderDetailAdapter$BasicOrderDetailHolder_ViewBinding(
      ProgrammingOrderDetailAdapter.BasicOrderDetailHolder target, View source) {
    // The target is stored before any lookup, so unbind can reach the holder later.
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AppCompatTextView. The quoted
    // field name appears in that error, so a row layout without any one of these ids cannot be
    // bound.
    target.tvContractorAndTypePay = Utils.findRequiredViewAsType(source, R.id.tv_contractor_and_type_pay, "field 'tvContractorAndTypePay'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", AppCompatTextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", AppCompatTextView.class);
    target.tvDetailMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_detail_material_name, "field 'tvDetailMaterialName'", AppCompatTextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tvStructure'", AppCompatTextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", AppCompatTextView.class);
    target.tvModality = Utils.findRequiredViewAsType(source, R.id.tv_modality, "field 'tvModality'", AppCompatTextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", AppCompatTextView.class);
    target.tvObservation = Utils.findRequiredViewAsType(source, R.id.tv_observation, "field 'tvObservation'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so its views can still be
    // nulled afterwards. A second call finds null here and throws IllegalStateException.
    ProgrammingOrderDetailAdapter.BasicOrderDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views once the binding
    // is released.
    target.tvContractorAndTypePay = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvVolume = null;
    target.tvMaterialName = null;
    target.tvDetailMaterialName = null;
    target.tvStructure = null;
    target.tvFrequency = null;
    target.tvModality = null;
    target.tvContact = null;
    target.tvObservation = null;
  }
}
