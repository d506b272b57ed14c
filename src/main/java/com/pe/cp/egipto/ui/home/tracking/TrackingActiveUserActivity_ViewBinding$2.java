package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on ll_address_origin to the activity's showOrigin.
 */
class TrackingActiveUserActivity_ViewBinding$2 extends DebouncingOnClickListener {
  public final TrackingActiveUserActivity activity;

  public TrackingActiveUserActivity_ViewBinding$2(TrackingActiveUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.showOrigin();
  }
}
