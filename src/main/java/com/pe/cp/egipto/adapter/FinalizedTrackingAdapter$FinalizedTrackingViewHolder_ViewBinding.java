/*
 * Connects a FinalizedTrackingViewHolder to its row views. The constructor finds four TextViews by
 * id in the source view and stores them in the holder's fields, failing if one is missing or has
 * another type. unbind clears those fields and the stored holder, and throws IllegalStateException
 * when called again after the bindings are cleared.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class FinalizedTrackingAdapter$FinalizedTrackingViewHolder_ViewBinding implements Unbinder {
  private FinalizedTrackingAdapter.FinalizedTrackingViewHolder target;

  @UiThread
  public FinalizedTrackingAdapter$FinalizedTrackingViewHolder_ViewBinding(
      FinalizedTrackingAdapter.FinalizedTrackingViewHolder target, View source) {
    this.target = target;

    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume_finalized_tracking, "field 'tvVolume'", TextView.class);
    target.tvDepertureTime = Utils.findRequiredViewAsType(source, R.id.tv_departure_time_finalized_tracking, "field 'tvDepertureTime'", TextView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in_finalized_tracking, "field 'tvCheckIn'", TextView.class);
    target.tvRetire = Utils.findRequiredViewAsType(source, R.id.tv_retire_finalized_tracking, "field 'tvRetire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalizedTrackingAdapter.FinalizedTrackingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the null check above.
    this.target = null;

    target.tvVolume = null;
    target.tvDepertureTime = null;
    target.tvCheckIn = null;
    target.tvRetire = null;
  }
}
