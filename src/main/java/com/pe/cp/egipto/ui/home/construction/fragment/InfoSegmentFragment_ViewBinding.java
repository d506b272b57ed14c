/*
 * Connects the six view fields of an InfoSegmentFragment to the views with matching ids inside the
 * source view, and sets all of them back to null on unbind.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class InfoSegmentFragment_ViewBinding implements Unbinder {
  private InfoSegmentFragment target;

  @UiThread
  public InfoSegmentFragment_ViewBinding(InfoSegmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, naming the
    // field. A layout that drops one of these ids therefore fails here, at bind time.
    target.tvSegmentName = Utils.findRequiredViewAsType(source, R.id.tv_segment_name, "field 'tvSegmentName'", TextView.class);
    target.viewPagerSegment = Utils.findRequiredViewAsType(source, R.id.view_pager_segment, "field 'viewPagerSegment'", ViewPager.class);
    target.ivImageDescription = Utils.findRequiredViewAsType(source, R.id.iv_image_description, "field 'ivImageDescription'", ImageView.class);
    target.textViewInfoSegmentFirst = Utils.findRequiredViewAsType(source, R.id.text_view_info_segment_first, "field 'textViewInfoSegmentFirst'", TextView.class);
    target.textViewInfoSegmentSecond = Utils.findRequiredViewAsType(source, R.id.text_view_info_segment_second, "field 'textViewInfoSegmentSecond'", TextView.class);
    target.rvPagerDescripcion = Utils.findRequiredViewAsType(source, R.id.rv_pager_descripcion, "field 'rvPagerDescripcion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSegmentFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view without keeping that view hierarchy
    // reachable.
    target.tvSegmentName = null;
    target.viewPagerSegment = null;
    target.ivImageDescription = null;
    target.textViewInfoSegmentFirst = null;
    target.textViewInfoSegmentSecond = null;
    target.rvPagerDescripcion = null;
  }
}
