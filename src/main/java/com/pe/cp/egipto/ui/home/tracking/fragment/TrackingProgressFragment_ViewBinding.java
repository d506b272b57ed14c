/*
 * Assigns the single required recycler view to TrackingProgressFragment, and unbind clears that
 * field again.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TrackingProgressFragment_ViewBinding implements Unbinder {
  private TrackingProgressFragment target;

  @UiThread
  public TrackingProgressFragment_ViewBinding(TrackingProgressFragment target, View source) {
    this.target = target;

    target.rvTrackingProgressInfo = Utils.findRequiredViewAsType(source, R.id.rvTrackingProgressInfo, "field 'rvTrackingProgressInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingProgressFragment target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrackingProgressInfo = null;
  }
}
