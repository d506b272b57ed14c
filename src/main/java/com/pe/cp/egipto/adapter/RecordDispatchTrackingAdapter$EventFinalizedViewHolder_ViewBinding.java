/*
 * Finds the seven TextViews of one dispatch-tracking row inside the given view and assigns them to
 * the matching fields of the row's view holder, then sets them back to null in unbind. Lookups run
 * once in the constructor, and unbind may be called only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RecordDispatchTrackingAdapter$EventFinalizedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private RecordDispatchTrackingAdapter.EventFinalizedViewHolder target;

  @UiThread
  public RecordDispatchTrackingAdapter$EventFinalizedViewHolder_ViewBinding(
      RecordDispatchTrackingAdapter.EventFinalizedViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout and the view to be a TextView; otherwise
    // it fails, and the quoted field name appears in its message.
    target.tvVolumenAndDispatch = Utils.findRequiredViewAsType(source, R.id.tv_volumen_and_dispatch, "field 'tvVolumenAndDispatch'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvOriginTime = Utils.findRequiredViewAsType(source, R.id.tv_origin_time, "field 'tvOriginTime'", TextView.class);
    target.tvDestiny = Utils.findRequiredViewAsType(source, R.id.tv_destiny, "field 'tvDestiny'", TextView.class);
    target.tvDestinyTime = Utils.findRequiredViewAsType(source, R.id.tv_destiny_time, "field 'tvDestinyTime'", TextView.class);
    target.tvRetirement = Utils.findRequiredViewAsType(source, R.id.tv_retirement, "field 'tvRetirement'", TextView.class);
    target.tvRetirementTime = Utils.findRequiredViewAsType(source, R.id.tv_retirement_time, "field 'tvRetirementTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDispatchTrackingAdapter.EventFinalizedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVolumenAndDispatch = null;
    target.tvOrigin = null;
    target.tvOriginTime = null;
    target.tvDestiny = null;
    target.tvDestinyTime = null;
    target.tvRetirement = null;
    target.tvRetirementTime = null;
  }
}
