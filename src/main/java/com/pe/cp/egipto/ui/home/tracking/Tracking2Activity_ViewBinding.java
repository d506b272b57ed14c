/*
 * Wires Tracking2Activity's view fields and click handlers to the views in a laid-out hierarchy,
 * and later releases them. The constructor looks up each required id under a root view, casts it
 * to the field's declared type and assigns it straight into the activity's fields, so those fields
 * must be reachable from this package and the layout must contain every id. Five views also get
 * debounced click listeners that call back into the activity, and each of those views is kept in a
 * field of this binder. unbind() may run only once: it nulls the activity's view fields, detaches
 * the five listeners and drops the kept views.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;

public class Tracking2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it stays non-null from construction until unbind() sets it
   * to null, which is how a second unbind() call is detected.
   */
  private Tracking2Activity target;

  /**
   * Holds the progress tab view only so unbind() can remove its listener; the tab fields below
   * serve the same purpose for their views.
   */
  private View tabProgressView;

  private View tabWorkView;

  private View tabFinalizedView;

  private View tabTrackingView;

  /**
   * The back button is bound only for its click handler, with no activity field, so this is the
   * only reference unbind() has for detaching its listener.
   */
  private View backView;

  @UiThread
  public Tracking2Activity_ViewBinding(Tracking2Activity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set; otherwise the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tracking2Activity_ViewBinding(final Tracking2Activity target, View source) {
    // Stored so unbind() can later clear the fields of the same activity.
    this.target = target;

    // Scratch variable reused for each view that needs a listener, whether or not it also fills a
    // field.
    View view;
    // This field gets a plain View with no cast; findRequiredView throws IllegalStateException
    // quoting the description when the id is absent under source.
    target.clTrackingInformation = Utils.findRequiredView(source, R.id.cl_tracking_information, "field 'clTrackingInformation'");
    // findRequiredViewAsType adds a cast to the given class, so a layout change that swaps the
    // widget type fails here with an exception rather than later inside the activity.
    target.tlTrackingInformation = Utils.findRequiredViewAsType(source, R.id.tl_tracking_information, "field 'tlTrackingInformation'", TabLayout.class);
    target.vpTrackingInformation = Utils.findRequiredViewAsType(source, R.id.vp_tracking_information, "field 'vpTrackingInformation'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.clInformation = Utils.findRequiredViewAsType(source, R.id.cl_information, "field 'clInformation'", ConstraintLayout.class);
    target.clInformation2 = Utils.findRequiredViewAsType(source, R.id.cl_information_2, "field 'clInformation2'", ConstraintLayout.class);
    target.clTrackingTypes = Utils.findRequiredViewAsType(source, R.id.cl_tracking_types, "field 'clTrackingTypes'", ConstraintLayout.class);
    target.rlTabSelect = Utils.findRequiredViewAsType(source, R.id.rl_tab_select, "field 'rlTabSelect'", RelativeLayout.class);
    target.tvTabSelect = Utils.findRequiredViewAsType(source, R.id.tv_tab_selected, "field 'tvTabSelect'", TextView.class);
    // For views with a click handler the view is found once, then cast for the field and kept for
    // unbind(); the description names both the field and the method, so an error for a missing id
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_tab_progress, "field 'tvTabProgress' and method 'onClickTabProgress'");
    target.tvTabProgress = Utils.castView(view, R.id.tv_tab_progress, "field 'tvTabProgress'", TextView.class);
    tabProgressView = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind() removes it; the debouncing base class drops a click that follows too
    // closely on one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_work, "field 'tvTabWork' and method 'onClickTabWork'");
    target.tvTabWork = Utils.castView(view, R.id.tv_tab_work, "field 'tvTabWork'", TextView.class);
    tabWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_finalized, "field 'tvTabFinalized' and method 'onClickTabFinalized'");
    target.tvTabFinalized = Utils.castView(view, R.id.tv_tab_finalized, "field 'tvTabFinalized'", TextView.class);
    tabFinalizedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabFinalized();
      }
    });
    // Unlike the three text tabs, the tracking tab is bound as a RelativeLayout; the dispatch tab
    // just below gets a field but no click handler.
    view = Utils.findRequiredView(source, R.id.rl_tab_tracking, "field 'rlTabTracking' and method 'onClickTabTracking'");
    target.rlTabTracking = Utils.castView(view, R.id.rl_tab_tracking, "field 'rlTabTracking'", RelativeLayout.class);
    tabTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTabTracking();
      }
    });
    target.rlTabDispatch = Utils.findRequiredViewAsType(source, R.id.rl_tab_dispatch, "field 'rlTabDispatch'", RelativeLayout.class);
    target.ivTabTracking = Utils.findRequiredViewAsType(source, R.id.iv_tab_tracking, "field 'ivTabTracking'", ImageView.class);
    target.ivTabDispatch = Utils.findRequiredViewAsType(source, R.id.iv_tab_dispatch, "field 'ivTabDispatch'", ImageView.class);
    // The progress, work and finalized sections each have a primary and a secondary RecyclerView,
    // plus their own NestedScrollView, empty-message text, see-more row and arrow image further
    // down, and all of them are required in the layout.
    target.rvTrackingProgressPrimary = Utils.findRequiredViewAsType(source, R.id.rv_tracking_progress_primary, "field 'rvTrackingProgressPrimary'", RecyclerView.class);
    target.rvTrackingProgressSecondary = Utils.findRequiredViewAsType(source, R.id.rv_tracking_progress_secondary, "field 'rvTrackingProgressSecondary'", RecyclerView.class);
    target.rvTrackingWorkPrimary = Utils.findRequiredViewAsType(source, R.id.rv_tracking_work_primary, "field 'rvTrackingWorkPrimary'", RecyclerView.class);
    target.rvTrackingWorkSecondary = Utils.findRequiredViewAsType(source, R.id.rv_tracking_work_secondary, "field 'rvTrackingWorkSecondary'", RecyclerView.class);
    target.rvTrackingFinalizedPrimary = Utils.findRequiredViewAsType(source, R.id.rv_tracking_finalized_primary, "field 'rvTrackingFinalizedPrimary'", RecyclerView.class);
    target.rvTrackingFinalizedSecondary = Utils.findRequiredViewAsType(source, R.id.rv_tracking_finalized_secondary, "field 'rvTrackingFinalizedSecondary'", RecyclerView.class);
    target.nsTrackingProgress = Utils.findRequiredViewAsType(source, R.id.ns_tracking_progress, "field 'nsTrackingProgress'", NestedScrollView.class);
    target.nsTrackingWork = Utils.findRequiredViewAsType(source, R.id.ns_tracking_work, "field 'nsTrackingWork'", NestedScrollView.class);
    target.nsTrackingFinalized = Utils.findRequiredViewAsType(source, R.id.ns_tracking_finalized, "field 'nsTrackingFinalized'", NestedScrollView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume_unit, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    target.ivMarkerPin = Utils.findRequiredViewAsType(source, R.id.iv_marker_pin, "field 'ivMarkerPin'", ImageView.class);
    target.ivMixer = Utils.findRequiredViewAsType(source, R.id.iv_mixer, "field 'ivMixer'", ImageView.class);
    target.tvNumberMixer = Utils.findRequiredViewAsType(source, R.id.tv_number_mixer, "field 'tvNumberMixer'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvEstimatedArrival = Utils.findRequiredViewAsType(source, R.id.tv_estimated_arrival, "field 'tvEstimatedArrival'", TextView.class);
    target.tvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_arrival_date, "field 'tvArrivalDate'", TextView.class);
    target.tvVolumenAndDispatch = Utils.findRequiredViewAsType(source, R.id.tv_volume_and_dispatch, "field 'tvVolumenAndDispatch'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tv_dispatched_volume, "field 'tvDispatchedVolume'", TextView.class);
    target.tvVolumenTotal = Utils.findRequiredViewAsType(source, R.id.tv_volume_total, "field 'tvVolumenTotal'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvOriginAddress = Utils.findRequiredViewAsType(source, R.id.tv_origin_address, "field 'tvOriginAddress'", TextView.class);
    target.tvDestiny = Utils.findRequiredViewAsType(source, R.id.tv_destiny, "field 'tvDestiny'", TextView.class);
    target.tvDestinyAddress = Utils.findRequiredViewAsType(source, R.id.tv_destiny_address, "field 'tvDestinyAddress'", TextView.class);
    target.tvEmptyWorkMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_work_message, "field 'tvEmptyWorkMessage'", TextView.class);
    target.tvEmptyFinalizedMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_finalized_message, "field 'tvEmptyFinalizedMessage'", TextView.class);
    target.tvOrirginTime = Utils.findRequiredViewAsType(source, R.id.tv_origin_time, "field 'tvOrirginTime'", TextView.class);
    target.tvDestinyTime = Utils.findRequiredViewAsType(source, R.id.tv_destiny_time, "field 'tvDestinyTime'", TextView.class);
    target.llSeeMoreDispatchesProgress = Utils.findRequiredViewAsType(source, R.id.ll_see_more_dispatches_progress, "field 'llSeeMoreDispatchesProgress'", LinearLayout.class);
    target.tvEmptyProgressPrimaryMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_progress_primary_message, "field 'tvEmptyProgressPrimaryMessage'", TextView.class);
    target.llSeeMoreDispatchesWork = Utils.findRequiredViewAsType(source, R.id.ll_see_more_dispatches_work, "field 'llSeeMoreDispatchesWork'", LinearLayout.class);
    target.llSeeMoreDispatchesFinalized = Utils.findRequiredViewAsType(source, R.id.ll_see_more_dispatches_finalized, "field 'llSeeMoreDispatchesFinalized'", LinearLayout.class);
    target.ivArrowProgress = Utils.findRequiredViewAsType(source, R.id.iv_arrow_progress, "field 'ivArrowProgress'", ImageView.class);
    target.ivArrowWork = Utils.findRequiredViewAsType(source, R.id.iv_arrow_work, "field 'ivArrowWork'", ImageView.class);
    target.ivArrowFinalized = Utils.findRequiredViewAsType(source, R.id.iv_arrow_finalized, "field 'ivArrowFinalized'", ImageView.class);
    target.cvTabs = Utils.findRequiredViewAsType(source, R.id.cv_tabs, "field 'cvTabs'", CardView.class);
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
    target.clDispatchInfo = Utils.findRequiredViewAsType(source, R.id.cl_dispatch_info, "field 'clDispatchInfo'", ConstraintLayout.class);
    // btn_back is looked up with findRequiredView alone, since no field receives it, and its
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the instance field can be nulled before the clearing
    // starts.
    Tracking2Activity target = this.target;
    // A second call, or any call after the bindings were cleared, fails at once instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set stops the activity from keeping the views alive;
    // activity code that reads these fields after unbind() will get null.
    target.clTrackingInformation = null;
    target.tlTrackingInformation = null;
    target.vpTrackingInformation = null;
    target.coordinator = null;
    target.clInformation = null;
    target.clInformation2 = null;
    target.clTrackingTypes = null;
    target.rlTabSelect = null;
    target.tvTabSelect = null;
    target.tvTabProgress = null;
    target.tvTabWork = null;
    target.tvTabFinalized = null;
    target.rlTabTracking = null;
    target.rlTabDispatch = null;
    target.ivTabTracking = null;
    target.ivTabDispatch = null;
    target.rvTrackingProgressPrimary = null;
    target.rvTrackingProgressSecondary = null;
    target.rvTrackingWorkPrimary = null;
    target.rvTrackingWorkSecondary = null;
    target.rvTrackingFinalizedPrimary = null;
    target.rvTrackingFinalizedSecondary = null;
    target.nsTrackingProgress = null;
    target.nsTrackingWork = null;
    target.nsTrackingFinalized = null;
    target.tvProduct = null;
    target.tvMaterial = null;
    target.tvDispatchedVolumeUnit = null;
    target.clStatus = null;
    target.ivMarkerPin = null;
    target.ivMixer = null;
    target.tvNumberMixer = null;
    target.tvState = null;
    target.tvEstimatedArrival = null;
    target.tvArrivalDate = null;
    target.tvVolumenAndDispatch = null;
    target.tvDispatchedVolume = null;
    target.tvVolumenTotal = null;
    target.tvVolume = null;
    target.tvSlash = null;
    target.tvOrigin = null;
    target.tvOriginAddress = null;
    target.tvDestiny = null;
    target.tvDestinyAddress = null;
    target.tvEmptyWorkMessage = null;
    target.tvEmptyFinalizedMessage = null;
    target.tvOrirginTime = null;
    target.tvDestinyTime = null;
    target.llSeeMoreDispatchesProgress = null;
    target.tvEmptyProgressPrimaryMessage = null;
    target.llSeeMoreDispatchesWork = null;
    target.llSeeMoreDispatchesFinalized = null;
    target.ivArrowProgress = null;
    target.ivArrowWork = null;
    target.ivArrowFinalized = null;
    target.cvTabs = null;
    target.llTabs = null;
    target.clDispatchInfo = null;

    // Removing each listener breaks the view-to-activity reference held by the captured target;
    // these kept views cannot be null here because the constructor either assigned all of them or
    // threw.
    tabProgressView.setOnClickListener(null);
    tabProgressView = null;
    tabWorkView.setOnClickListener(null);
    tabWorkView = null;
    tabFinalizedView.setOnClickListener(null);
    tabFinalizedView = null;
    tabTrackingView.setOnClickListener(null);
    tabTrackingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
