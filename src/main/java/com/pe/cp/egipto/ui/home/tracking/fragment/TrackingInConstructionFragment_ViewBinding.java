/*
 * Connects the RecyclerView field of TrackingInConstructionFragment to its view in a given root,
 * and clears that link in unbind.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TrackingInConstructionFragment_ViewBinding implements Unbinder {
  private TrackingInConstructionFragment target;

  @UiThread
  public TrackingInConstructionFragment_ViewBinding(TrackingInConstructionFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted field name appears
    // in that error message.
    target.rvTrackingProgressInfo = Utils.findRequiredViewAsType(source, R.id.rv_tracking_progress_info, "field 'rvTrackingProgressInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingInConstructionFragment target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrackingProgressInfo = null;
  }
}
