/*
 * Binds TrackingActiveAllActivity's view fields and three click handlers to views found under a
 * root view, then releases them in unbind(). The constructor assigns each required, type-checked
 * view directly into the activity and attaches debounced listeners to three rows that have no
 * activity field, keeping those rows in this binder. unbind() may run only once: it nulls the
 * activity's fields and detaches the three listeners.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.pe.cp.egipto.R;

public class TrackingActiveAllActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null state to reject repeated calls.
   */
  private TrackingActiveAllActivity target;

  /**
   * The three kept views exist only for their listeners; unbind() needs them because the activity
   * has no field pointing at these rows.
   */
  private View restartPositionView;

  private View showOriginView;

  private View showDestinationView;

  @UiThread
  public TrackingActiveAllActivity_ViewBinding(TrackingActiveAllActivity target) {
    // Uses the window's decor view as the root, so this overload needs the content view to be set
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingActiveAllActivity_ViewBinding(final TrackingActiveAllActivity target, View source
  ) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field description, if the id is
    // missing or the view is not of the requested class.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_toolbar, "field 'ivImageToolbar'", ImageView.class);
    target.tvtAddressOrigin = Utils.findRequiredViewAsType(source, R.id.tvt_address_origin, "field 'tvtAddressOrigin'", TextView.class);
    target.tvtAddressDestination = Utils.findRequiredViewAsType(source, R.id.tvt_address_destination, "field 'tvtAddressDestination'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume, "field 'tvDispatchedVolume'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume_unit, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.pbAmount = Utils.findRequiredViewAsType(source, R.id.pb_amount, "field 'pbAmount'", ProgressBar.class);
    target.rvListMixer = Utils.findRequiredViewAsType(source, R.id.rv_list_mixer, "field 'rvListMixer'", RecyclerView.class);
    target.llHorizontalInformation = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_information, "field 'llHorizontalInformation'", LinearLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.cvDispatchDetail = Utils.findRequiredViewAsType(source, R.id.cv_dispatch_detail, "field 'cvDispatchDetail'", MaterialCardView.class);
    target.llListMixer = Utils.findRequiredViewAsType(source, R.id.ll_list_mixer, "field 'llListMixer'", LinearLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
    target.tvQualify = Utils.findRequiredViewAsType(source, R.id.tv_qualify, "field 'tvQualify'", TextView.class);
    target.clQualification = Utils.findRequiredViewAsType(source, R.id.cl_qualification, "field 'clQualification'", ConstraintLayout.class);
    // The restart, origin and destination rows are found only for their handlers, so their
    // descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.ll_restart, "method 'restartPosition'");
    restartPositionView = view;
    // The listener keeps the final target captured, and the debouncing base class drops a click
    // that follows too closely on one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restartPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_origin, "method 'showOrigin'");
    showOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrigin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_destination, "method 'showDestination'");
    showDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDestination();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated unbind()
    // reaches the exception below.
    TrackingActiveAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.tvtAddressOrigin = null;
    target.tvtAddressDestination = null;
    target.tvDispatchedVolume = null;
    target.tvVolume = null;
    target.tvDispatchedVolumeUnit = null;
    target.pbAmount = null;
    target.rvListMixer = null;
    target.llHorizontalInformation = null;
    target.llToolbar = null;
    target.cvDispatchDetail = null;
    target.llListMixer = null;
    target.ivBlur = null;
    target.rvQualification = null;
    target.tvQualify = null;
    target.clQualification = null;

    // Clearing the listeners removes the rows' references to the activity through the captured
    // target; without it a row could still call restartPosition, showOrigin or showDestination on
    // an unbound activity.
    restartPositionView.setOnClickListener(null);
    restartPositionView = null;
    showOriginView.setOnClickListener(null);
    showOriginView = null;
    showDestinationView.setOnClickListener(null);
    showDestinationView = null;
  }
}
