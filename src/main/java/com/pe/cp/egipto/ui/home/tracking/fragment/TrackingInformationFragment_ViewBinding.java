/*
 * Connects TrackingInformationFragment to its inflated views. The constructor looks up six
 * required views by id and assigns them to the fragment's fields. It also sends clicks on ivShow
 * to the fragment's show(), using a debounced listener that filters rapid repeat taps. unbind
 * reverses this: it nulls each field, removes the click listener and drops the target.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TrackingInformationFragment_ViewBinding implements Unbinder {
  private TrackingInformationFragment target;

  private View viewShow;

  @UiThread
  public TrackingInformationFragment_ViewBinding(TrackingInformationFragment target, View source) {
    this.target = target;

    View view;
    target.flTrackingInformation = Utils.findRequiredViewAsType(source, R.id.flTrackingInformation, "field 'flTrackingInformation'", FrameLayout.class);
    target.rvListMixer = Utils.findRequiredViewAsType(source, R.id.rvListMixer, "field 'rvListMixer'", RecyclerView.class);
    target.rvListBomb = Utils.findRequiredViewAsType(source, R.id.rvListBomb, "field 'rvListBomb'", RecyclerView.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.llArrow, "field 'llArrow'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tvNotAvailable, "field 'tvNotAvailable'", TextView.class);
    // The ivShow view is kept so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.ivShow, "method 'show'");
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.show();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingInformationFragment target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTrackingInformation = null;
    target.rvListMixer = null;
    target.rvListBomb = null;
    target.llArrow = null;
    target.ivArrow = null;
    target.tvNotAvailable = null;

    viewShow.setOnClickListener(null);
    viewShow = null;
  }
}
