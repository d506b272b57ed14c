/*
 * Forwards debounced btnBack clicks to the info activity's showNotifications.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenInfoNotificationsClickListener extends DebouncingOnClickListener {
  private final ConstructionOpenInfoSegmentActivity target;

  OpenInfoNotificationsClickListener(ConstructionOpenInfoSegmentActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.showNotifications();
  }
}
