/*
 * Binds EventsFutureFragment's views for ButterKnife. The constructor finds the RecyclerView, the
 * empty-state layout and the message TextView in the inflated view and assigns them to the
 * fragment's fields. It fails if any of them is missing or has the wrong type. unbind sets those
 * fields back to null.
 */
package com.pe.cp.egipto.ui.home.event.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class EventsFutureFragment_ViewBinding implements Unbinder {
  private EventsFutureFragment target;

  @UiThread
  public EventsFutureFragment_ViewBinding(EventsFutureFragment target, View source) {
    this.target = target;

    target.rvEventGroups = Utils.findRequiredViewAsType(source, R.id.rvEventGroups, "field 'rvEventGroups'", RecyclerView.class);
    target.llImageEmpty = Utils.findRequiredViewAsType(source, R.id.ll_image_signValue, "field 'llImageEmpty'", LinearLayout.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFutureFragment target = this.target;
    // A second unbind call fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEventGroups = null;
    target.llImageEmpty = null;
    target.tvMessageTitle = null;
  }
}
