/*
 * Click listener for the notifications icon that forwards each accepted click to the activity's
 * showNotifications; its debouncing base class drops clicks that come too close together.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowNotificationsClickListener extends DebouncingOnClickListener {
  private final ConstructionSolutionProductDetailActivity activity;

  public ShowNotificationsClickListener(ConstructionSolutionProductDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.showNotifications();
  }
}
