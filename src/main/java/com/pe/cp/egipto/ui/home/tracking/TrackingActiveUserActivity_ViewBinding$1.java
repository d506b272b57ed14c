package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on ivRestartPosition to the activity's restartPosition.
 */
class TrackingActiveUserActivity_ViewBinding$1 extends DebouncingOnClickListener {
  public final TrackingActiveUserActivity activity;

  public TrackingActiveUserActivity_ViewBinding$1(TrackingActiveUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.restartPosition();
  }
}
