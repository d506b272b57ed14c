/*
 * Connects a RecordDispatchAdapter row holder to the views of its row layout, and later
 * disconnects them. The constructor looks up each view by its resource id inside the given row
 * view and stores it in the matching package-visible field of the holder. unbind reverses this by
 * setting the same fields back to null. ButterKnife.bind in the holder's constructor reaches this
 * class, so the fields are filled before any bind call uses them. unbind may run only once per
 * instance.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RecordDispatchAdapter$RecordDispatchAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private RecordDispatchAdapter.RecordDispatchAdapterViewHolder target;

  /**
   * Runs on the UI thread since it touches views; source is the row root, and every lookup
   * searches its subtree.
   */
  @UiThread
  public RecordDispatchAdapter$RecordDispatchAdapterViewHolder_ViewBinding(
      RecordDispatchAdapter.RecordDispatchAdapterViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException, whose message includes the
    // quoted field description, if the id is absent or the view has another class, so a layout
    // that drops or retypes a view fails when the holder is created.
    target.clDispatch = Utils.findRequiredViewAsType(source, R.id.cl_dispatch, "field 'clDispatch'", ConstraintLayout.class);
    target.cvDocuments = Utils.findRequiredViewAsType(source, R.id.cv_documents, "field 'cvDocuments'", CardView.class);
    target.clArrow = Utils.findRequiredViewAsType(source, R.id.cl_arrow, "field 'clArrow'", ConstraintLayout.class);
    target.clDocuments = Utils.findRequiredViewAsType(source, R.id.cl_document, "field 'clDocuments'", ConstraintLayout.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    // The two divider lines are kept as plain View, so only their presence is checked, not their
    // type.
    target.vFirstLine = Utils.findRequiredView(source, R.id.v_first_line, "field 'vFirstLine'");
    target.vSecondLine = Utils.findRequiredView(source, R.id.v_second_line, "field 'vSecondLine'");
    target.tvTitleProduct = Utils.findRequiredViewAsType(source, R.id.tv_title_product, "field 'tvTitleProduct'", TextView.class);
    target.tvTitleMaterial = Utils.findRequiredViewAsType(source, R.id.tv_title_material, "field 'tvTitleMaterial'", TextView.class);
    target.imgMixer = Utils.findRequiredViewAsType(source, R.id.img_mixer, "field 'imgMixer'", ImageView.class);
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.iv_document, "field 'ivDocument'", ImageView.class);
    target.tvTitleDocuments = Utils.findRequiredViewAsType(source, R.id.tv_title_documents, "field 'tvTitleDocuments'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume, "field 'tvDispatchedVolume'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume_unit, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.pbStatus = Utils.findRequiredViewAsType(source, R.id.pb_status, "field 'pbStatus'", ProgressBar.class);
    target.tvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_arrival_date, "field 'tvArrivalDate'", TextView.class);
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.tvEstimatedArrival = Utils.findRequiredViewAsType(source, R.id.tv_estimated_arrival, "field 'tvEstimatedArrival'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  /**
   * Overriding code must call through to this method, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecordDispatchAdapter.RecordDispatchAdapterViewHolder target = this.target;
    // A second unbind on the same object fails fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object stops holding the
    // holder.
    this.target = null;

    // Nulling each field lets the row's views be released while the holder may still be
    // referenced; any later use of these fields sees null.
    target.clDispatch = null;
    target.cvDocuments = null;
    target.clArrow = null;
    target.clDocuments = null;
    target.clStatus = null;
    target.vFirstLine = null;
    target.vSecondLine = null;
    target.tvTitleProduct = null;
    target.tvTitleMaterial = null;
    target.imgMixer = null;
    target.ivDocument = null;
    target.tvTitleDocuments = null;
    target.tvProduct = null;
    target.tvMaterial = null;
    target.tvState = null;
    target.tvDispatchedVolume = null;
    target.tvSlash = null;
    target.tvVolume = null;
    target.tvDispatchedVolumeUnit = null;
    target.pbStatus = null;
    target.tvArrivalDate = null;
    target.tvArrivalTime = null;
    target.tvEstimatedArrival = null;
    target.ivArrow = null;
  }
}
