/*
 * Connects a SchedulingListFragment to its layout: seven views fill fragment fields, and two more
 * views only get click listeners, which call applyFilter and openCalendar. Those two views are
 * kept in this object only, because the fragment has no fields for them, and unbind needs them to
 * remove the listeners. Like the other bindings, unbind works once and throws if called again.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pe.cp.egipto.R;

public class SchedulingListFragment_ViewBinding implements Unbinder {
  private SchedulingListFragment target;

  /**
   * Only holder of the filter view; no fragment field refers to it.
   */
  private View viewApplyFilter;

  private View viewOpenCalendar;

  @UiThread
  public SchedulingListFragment_ViewBinding(final SchedulingListFragment target, View source) {
    this.target = target;

    View view;
    target.rvListScheduling = Utils.findRequiredViewAsType(source, R.id.rv_list_scheduling, "field 'rvListScheduling'", RecyclerView.class);
    target.srlSchedulings = Utils.findRequiredViewAsType(source, R.id.srl_schedulings, "field 'srlSchedulings'", SwipeRefreshLayout.class);
    target.tvMessageEmpty = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessageEmpty'", TextView.class);
    target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.cl_message_empty, "field 'clMessageEmpty'", ConstraintLayout.class);
    target.clList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'clList'", ConstraintLayout.class);
    target.rlLoaderNewScheduling = Utils.findRequiredViewAsType(source, R.id.rl_loader_new_scheduling, "field 'rlLoaderNewScheduling'", ConstraintLayout.class);
    target.lavLoaderNewScheduling = Utils.findRequiredViewAsType(source, R.id.lav_loader_new_scheduling, "field 'lavLoaderNewScheduling'", LottieAnimationView.class);
    // The description names only a method, because this view binds a click and no field.
    view = Utils.findRequiredView(source, R.id.cl_apply_filter, "method 'applyFilter'");
    viewApplyFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyFilter();
      }
    });
    // This lookup uses a literal resource id instead of an R constant, and it too binds only a
    // click, which goes to openCalendar.
    view = Utils.findRequiredView(source, 2131362037, "method 'openCalendar'");
    viewOpenCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCalendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingListFragment target = this.target;
    // target is checked and then cleared, so a repeated unbind fails here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListScheduling = null;
    target.srlSchedulings = null;
    target.tvMessageEmpty = null;
    target.clMessageEmpty = null;
    target.clList = null;
    target.rlLoaderNewScheduling = null;
    target.lavLoaderNewScheduling = null;

    // These two views are reached only through this object's fields, so they are the only way to
    // detach the listeners.
    viewApplyFilter.setOnClickListener(null);
    viewApplyFilter = null;
    viewOpenCalendar.setOnClickListener(null);
    viewOpenCalendar = null;
  }
}
