/*
 * Binds and releases the view fields of a SchedulingListAdapter row holder. The constructor looks
 * up each required view inside the row view by its layout id and stores it in the matching holder
 * field. unbind drops the holder reference and nulls every field so the row's views are no longer
 * held through the holder. The two calls form a pair: construct once, then unbind at most once,
 * because a second unbind throws.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class SchedulingListAdapter$SchedulingListAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private SchedulingListAdapter.SchedulingListAdapterViewHolder target;

  @UiThread
  public SchedulingListAdapter$SchedulingListAdapterViewHolder_ViewBinding(
      SchedulingListAdapter.SchedulingListAdapterViewHolder target, View source) {
    // Kept before any lookup so unbind can later reach the same holder that these assignments
    // fill.
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception that includes the quoted field
    // description when the id is missing from source or the view is not of the given class, so a
    // layout lacking any of these ids cannot produce a half-bound holder.
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
    target.cvScheduling = Utils.findRequiredViewAsType(source, R.id.cv_scheduling, "field 'cvScheduling'", CardView.class);
    target.clScheduling = Utils.findRequiredViewAsType(source, R.id.cl_scheduling, "field 'clScheduling'", ConstraintLayout.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIdOrder = Utils.findRequiredViewAsType(source, R.id.tv_id_order, "field 'tvIdOrder'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvModalityName = Utils.findRequiredViewAsType(source, R.id.tv_modality_name, "field 'tvModalityName'", TextView.class);
    target.tvStructureName = Utils.findRequiredViewAsType(source, R.id.tv_structure_name, "field 'tvStructureName'", TextView.class);
    target.tvObservation = Utils.findRequiredViewAsType(source, R.id.tv_observation, "field 'tvObservation'", TextView.class);
    target.ivFirstCircle = Utils.findRequiredViewAsType(source, R.id.iv_first_circle, "field 'ivFirstCircle'", ImageView.class);
    target.ivSecondCircle = Utils.findRequiredViewAsType(source, R.id.iv_second_circle, "field 'ivSecondCircle'", ImageView.class);
    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tv_first_line, "field 'tvFirstLine'", TextView.class);
    target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tv_second_line, "field 'tvSecondLine'", TextView.class);
    // Requested as AppCompatTextView, not plain TextView, so the view with this id in the layout
    // must be an AppCompatTextView or a subclass of it.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.llActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'llActions'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", AppCompatImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
    target.flInfoDataChanged = Utils.findRequiredViewAsType(source, R.id.fl_info_data_changed, "field 'flInfoDataChanged'", FrameLayout.class);
    target.tvInfoDataChanged = Utils.findRequiredViewAsType(source, R.id.tv_info_data_changed, "field 'tvInfoDataChanged'", AppCompatTextView.class);
    // The id names and field names here differ in word order, so a rename of either side must be
    // matched in the holder's @BindView annotation and in this lookup.
    target.imageViewItemOrderIsicom = Utils.findRequiredViewAsType(source, R.id.imageViewOrderItemIsicom, "field 'imageViewItemOrderIsicom'", AppCompatImageView.class);
    target.linearLayoutContenedorHorarios = Utils.findRequiredViewAsType(source, R.id.linearLayoutContenedorHorarios, "field 'linearLayoutContenedorHorarios'", LinearLayout.class);
    target.textViewHoraPorConfirmar = Utils.findRequiredViewAsType(source, R.id.textViewHoraPorConfirmar, "field 'textViewHoraPorConfirmar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the holder's fields can still be nulled
    // after this.target is reset.
    SchedulingListAdapter.SchedulingListAdapterViewHolder target = this.target;
    // Makes unbind single-use: the first call clears target, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.clHeader = null;
    target.cvScheduling = null;
    target.clScheduling = null;
    target.tvWorkName = null;
    target.tvDate = null;
    target.tvIdOrder = null;
    target.tvMaterialName = null;
    target.tvTime = null;
    target.tvFrequency = null;
    target.tvVolume = null;
    target.tvModalityName = null;
    target.tvStructureName = null;
    target.tvObservation = null;
    target.ivFirstCircle = null;
    target.ivSecondCircle = null;
    target.tvFirstLine = null;
    target.tvSecondLine = null;
    target.tvStatus = null;
    target.llActions = null;
    target.ivEdit = null;
    target.ivDelete = null;
    target.flInfoDataChanged = null;
    target.tvInfoDataChanged = null;
    target.imageViewItemOrderIsicom = null;
    target.linearLayoutContenedorHorarios = null;
    target.textViewHoraPorConfirmar = null;
  }
}
