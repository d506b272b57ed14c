package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the notifications header to the activity's showNotifications.
 */
class TrackingHistoryActivity_ViewBinding$1 extends DebouncingOnClickListener {
  public final TrackingHistoryActivity activity;

  public TrackingHistoryActivity_ViewBinding$1(TrackingHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.showNotifications();
  }
}
