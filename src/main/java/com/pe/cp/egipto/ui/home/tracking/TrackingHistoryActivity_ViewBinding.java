/*
 * Connects TrackingHistoryActivity to its layout. The constructor fills sixteen view fields, from
 * the toolbar and product details to the history list and the empty message, and routes debounced
 * taps on the notifications header to showNotifications. unbind sets every field back to null,
 * detaches the listener and refuses a second call.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * Binds the activity's view fields and click handler to views in its layout, and clears them
 * again in unbind.
 */
public class TrackingHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private TrackingHistoryActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View viewShowNotifications;

  @UiThread
  public TrackingHistoryActivity_ViewBinding(TrackingHistoryActivity target) {
    // For an activity the views are searched from the window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingHistoryActivity_ViewBinding(final TrackingHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is found under the id of its include tag.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.includeToolbar, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvQuantityAndUnit = Utils.findRequiredViewAsType(source, R.id.tvQuantityAndUnit, "field 'tvQuantityAndUnit'", TextView.class);
    target.tvTitleFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tvTitleFrequencyAndModality, "field 'tvTitleFrequencyAndModality'", TextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tvStructure, "field 'tvStructure'", TextView.class);
    target.tvTitleStructure = Utils.findRequiredViewAsType(source, R.id.tvTitleStructure, "field 'tvTitleStructure'", TextView.class);
    target.tvFrequencyAndModality = Utils.findRequiredViewAsType(source, R.id.tvFrequencyAndModality, "field 'tvFrequencyAndModality'", TextView.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tvDispatchDate, "field 'tvDispatchDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.clSeeMore = Utils.findRequiredViewAsType(source, R.id.clSeeMore, "field 'clSeeMore'", ConstraintLayout.class);
    // Bound as a plain View, so no type check is done for this one.
    target.vSecondLine = Utils.findRequiredView(source, R.id.vSecondLine, "field 'vSecondLine'");
    target.rvHistoryTracking = Utils.findRequiredViewAsType(source, R.id.rvHistoryTracking, "field 'rvHistoryTracking'", RecyclerView.class);
    target.tvMessageEmpty = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessageEmpty'", TextView.class);
    // The message names the handler method, so a missing header fails at bind time with that name.
    view = Utils.findRequiredView(source, R.id.header_top_notifications, "method 'showNotifications'");
    viewShowNotifications = view;
    // A named listener class holds the activity, in place of an anonymous one.
    view.setOnClickListener(new ShowNotificationsClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingHistoryActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.tvProductName = null;
    target.tvMaterial = null;
    target.tvQuantityAndUnit = null;
    target.tvTitleFrequencyAndModality = null;
    target.tvStructure = null;
    target.tvTitleStructure = null;
    target.tvFrequencyAndModality = null;
    target.tvDispatchDate = null;
    target.ivArrow = null;
    target.clSeeMore = null;
    target.vSecondLine = null;
    target.rvHistoryTracking = null;
    target.tvMessageEmpty = null;

    // Removing the listener also drops its reference to the activity.
    viewShowNotifications.setOnClickListener(null);
    viewShowNotifications = null;
  }

  /**
   * Forwards debounced clicks on the notifications header to the activity's showNotifications.
   */
  static final class ShowNotificationsClick extends DebouncingOnClickListener {
    /**
     * Set once by the constructor and never cleared, so the listener keeps the activity until it
     * is detached from the view.
     */
    public final TrackingHistoryActivity activity;

    public ShowNotificationsClick(TrackingHistoryActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      // Called only once a tap passes the debounce.
      activity.showNotifications();
    }
  }
}
