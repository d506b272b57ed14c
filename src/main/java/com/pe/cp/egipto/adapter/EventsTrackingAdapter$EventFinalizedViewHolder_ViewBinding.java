/*
 * Attaches an EventFinalizedViewHolder to its inflated row and later detaches it. ButterKnife.bind
 * in the holder's constructor creates this binding. The constructor finds the origin, destination
 * and retirement TextViews and the nested RecyclerView by id in source and stores them in the
 * holder's fields. unbind drops the holder reference first and then sets those same fields back to
 * null.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class EventsTrackingAdapter$EventFinalizedViewHolder_ViewBinding implements Unbinder {
  private EventsTrackingAdapter.EventFinalizedViewHolder target;

  @UiThread
  public EventsTrackingAdapter$EventFinalizedViewHolder_ViewBinding(
      EventsTrackingAdapter.EventFinalizedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is what that error message shows.
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvDestiny = Utils.findRequiredViewAsType(source, R.id.tv_destiny, "field 'tvDestiny'", TextView.class);
    target.tvRetirement = Utils.findRequiredViewAsType(source, R.id.tv_retirement, "field 'tvRetirement'", TextView.class);
    target.rvRecyclerFinalizedItems = Utils.findRequiredViewAsType(source, R.id.rv_recycler_finalized_items, "field 'rvRecyclerFinalizedItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsTrackingAdapter.EventFinalizedViewHolder target = this.target;
    // unbind can succeed only once. The reference is cleared before the fields, so a second call
    // fails here instead of silently nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrigin = null;
    target.tvDestiny = null;
    target.tvRetirement = null;
    target.rvRecyclerFinalizedItems = null;
  }
}
