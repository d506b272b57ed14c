package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on ll_address_destination to the activity's showDestination.
 */
class TrackingActiveUserActivity_ViewBinding$3 extends DebouncingOnClickListener {
  public final TrackingActiveUserActivity activity;

  public TrackingActiveUserActivity_ViewBinding$3(TrackingActiveUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.showDestination();
  }
}
