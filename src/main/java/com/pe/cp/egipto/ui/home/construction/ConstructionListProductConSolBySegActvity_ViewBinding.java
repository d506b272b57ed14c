/*
 * Binds the list activity's views by id and wires its two click targets. Each view is looked up in
 * the given root, or in the window's decor view, and written into the activity's fields. The
 * segment info image opens onClickInfoSegment, and btnBack calls showNotifications, each through a
 * debouncing listener. unbind nulls every field and removes both listeners; a second unbind
 * throws.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.smarttablayout.SmartTabLayout;

public class ConstructionListProductConSolBySegActvity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private ConstructionListProductConSolBySegActvity target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View viewSegmentInfo;

  private View viewNotifications;

  @UiThread
  public ConstructionListProductConSolBySegActvity_ViewBinding(
      ConstructionListProductConSolBySegActvity target) {
    // Uses the whole window as the lookup root, so the views must already be in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionListProductConSolBySegActvity_ViewBinding(
      final ConstructionListProductConSolBySegActvity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has another
    // type, naming the field in the message.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.ivSegment = Utils.findRequiredViewAsType(source, R.id.ivSegment, "field 'ivSegment'", ImageView.class);
    target.tvSegmentName = Utils.findRequiredViewAsType(source, R.id.tvSegmentName, "field 'tvSegmentName'", TextView.class);
    // One lookup serves both the field and the click target, so the message names both.
    view = Utils.findRequiredView(source, R.id.image_view_segment_info, "field 'image_view_segment_info' and method 'onClickInfoSegment'");
    target.image_view_segment_info = Utils.castView(view, R.id.image_view_segment_info, "field 'image_view_segment_info'", ImageView.class);
    viewSegmentInfo = view;
    view.setOnClickListener(new ListProductInfoClickListener(target));
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.image_view_home, "field 'ivImageToolbar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'showNotifications'");
    viewNotifications = view;
    view.setOnClickListener(new ListProductNotificationsClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionListProductConSolBySegActvity target = this.target;
    // Clearing target before nulling fields makes a repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.ivSegment = null;
    target.tvSegmentName = null;
    target.image_view_segment_info = null;
    target.pager = null;
    target.tabs = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;

    // Removing listeners drops their references to the activity, which would otherwise stay
    // reachable through the views.
    viewSegmentInfo.setOnClickListener(null);
    viewSegmentInfo = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
  }
}
