/*
 * Binds the view fields of a RvDocumentAdapter row holder to the views of one inflated row, and
 * later clears them. The constructor resolves every field right away by looking up its resource id
 * in the row's view tree. A missing view, or one of the wrong class, fails at construction with an
 * error naming the field. unbind() nulls the same fields and works only once per instance.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * One instance serves one holder. Because all lookups run in the constructor, a row layout that
 * lacks any of these ids fails while the holder is built, not later when a field is first used.
 */
public class RvDocumentAdapter$TravelAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() runs. A null value means the bindings were already
   * cleared.
   */
  private RvDocumentAdapter.TravelAdapterViewHolder target;

  /**
   * Each lookup searches the given source view's hierarchy. The quoted field name only goes into
   * the error message when a view is absent or has another class.
   */
  @UiThread
  public RvDocumentAdapter$TravelAdapterViewHolder_ViewBinding(
      RvDocumentAdapter.TravelAdapterViewHolder target, View source) {
    this.target = target;

    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tv_first_line, "field 'tvFirstLine'", TextView.class);
    target.tvSecondLine = Utils.findRequiredViewAsType(source, R.id.tv_second_line, "field 'tvSecondLine'", TextView.class);
    target.ivFirstCircle = Utils.findRequiredViewAsType(source, R.id.iv_first_circle, "field 'ivFirstCircle'", ImageView.class);
    target.ivSecondCircle = Utils.findRequiredViewAsType(source, R.id.iv_second_circle, "field 'ivSecondCircle'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYesCertificate = Utils.findRequiredViewAsType(source, R.id.tv_yes_certificate, "field 'tvYesCertificate'", TextView.class);
    target.tvNoCertificate = Utils.findRequiredViewAsType(source, R.id.tv_no_certificate, "field 'tvNoCertificate'", TextView.class);
    target.tvDownloadAll = Utils.findRequiredViewAsType(source, R.id.tv_download_all, "field 'tvDownloadAll'", TextView.class);
    target.clDocument = Utils.findRequiredViewAsType(source, R.id.cl_document, "field 'clDocument'", ConstraintLayout.class);
    target.tvStructureName = Utils.findRequiredViewAsType(source, R.id.tv_structure_name, "field 'tvStructureName'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvTravel = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'tvTravel'", TextView.class);
    target.spTravel = Utils.findRequiredViewAsType(source, R.id.sp_travel, "field 'spTravel'", Spinner.class);
    target.tvDownloadByTravel = Utils.findRequiredViewAsType(source, R.id.tv_download_by_travel, "field 'tvDownloadByTravel'", TextView.class);
    target.tvShowGuide = Utils.findRequiredViewAsType(source, R.id.tv_show_guide, "field 'tvShowGuide'", TextView.class);
    target.tvDownloadGuide = Utils.findRequiredViewAsType(source, R.id.tv_download_guide, "field 'tvDownloadGuide'", TextView.class);
    target.clTravel = Utils.findRequiredViewAsType(source, R.id.cl_travel, "field 'clTravel'", ConstraintLayout.class);
    // vSpace is declared as a plain View, so it is fetched without a type check, unlike the typed
    // lookups around it.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvTitleDispatch = Utils.findRequiredViewAsType(source, R.id.tv_title_dispatch, "field 'tvTitleDispatch'", TextView.class);
    target.tvThirdBar = Utils.findRequiredViewAsType(source, R.id.tv_third_bar, "field 'tvThirdBar'", TextView.class);
    target.tvQuantityUnit = Utils.findRequiredViewAsType(source, R.id.tv_quantity_unit, "field 'tvQuantityUnit'", TextView.class);
    target.tvCertificateSevenDays = Utils.findRequiredViewAsType(source, R.id.tv_certificate_seven_days, "field 'tvCertificateSevenDays'", TextView.class);
    target.tvImgTwentyEightDays = Utils.findRequiredViewAsType(source, R.id.tv_img_twenty_eight_days, "field 'tvImgTwentyEightDays'", TextView.class);
    target.tvImgSevenDays = Utils.findRequiredViewAsType(source, R.id.tv_img_seven_days, "field 'tvImgSevenDays'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, or the holder's view fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and set to null before the views are cleared, so a second
    // call hits the null check and throws instead of running twice.
    RvDocumentAdapter.TravelAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the holder from keeping the row's view tree reachable after
    // unbinding.
    target.tvFirstLine = null;
    target.tvSecondLine = null;
    target.ivFirstCircle = null;
    target.ivSecondCircle = null;
    target.tvDate = null;
    target.tvYesCertificate = null;
    target.tvNoCertificate = null;
    target.tvDownloadAll = null;
    target.clDocument = null;
    target.tvStructureName = null;
    target.tvMaterialName = null;
    target.tvFrequency = null;
    target.tvTravel = null;
    target.spTravel = null;
    target.tvDownloadByTravel = null;
    target.tvShowGuide = null;
    target.tvDownloadGuide = null;
    target.clTravel = null;
    target.vSpace = null;
    target.tvVehicle = null;
    target.tvQuantity = null;
    target.tvTitleDispatch = null;
    target.tvThirdBar = null;
    target.tvQuantityUnit = null;
    target.tvCertificateSevenDays = null;
    target.tvImgTwentyEightDays = null;
    target.tvImgSevenDays = null;
  }
}
