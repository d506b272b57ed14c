/*
 * Binds the info activity's views by id and wires btnBack to showNotifications through a
 * debouncing listener. The views come from the given root or the window's decor view and are
 * written into the activity's fields; unbind nulls them and removes the listener.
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

public class ConstructionOpenInfoSegmentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second call be detected.
   */
  private ConstructionOpenInfoSegmentActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View viewNotifications;

  @UiThread
  public ConstructionOpenInfoSegmentActivity_ViewBinding(
      ConstructionOpenInfoSegmentActivity target) {
    // Looks views up in the full window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionOpenInfoSegmentActivity_ViewBinding(
      final ConstructionOpenInfoSegmentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once, naming the field in the message.
    target.tvSegmentName = Utils.findRequiredViewAsType(source, R.id.tvSegmentName, "field 'tvSegmentName'", TextView.class);
    target.viewPagerSegment = Utils.findRequiredViewAsType(source, R.id.viewPagerSegment, "field 'viewPagerSegment'", ViewPager.class);
    target.ivImageDescription = Utils.findRequiredViewAsType(source, R.id.ivImageDescription, "field 'ivImageDescription'", ImageView.class);
    target.textViewInfoSegmentFirst = Utils.findRequiredViewAsType(source, R.id.textViewInfoSegmentFirst, "field 'textViewInfoSegmentFirst'", TextView.class);
    target.textViewInfoSegmentSecond = Utils.findRequiredViewAsType(source, R.id.textViewInfoSegmentSecond, "field 'textViewInfoSegmentSecond'", TextView.class);
    target.rvPagerDescripcion = Utils.findRequiredViewAsType(source, R.id.rvPagerDescripcion, "field 'rvPagerDescripcion'", RecyclerView.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.image_view_home, "field 'ivImageToolbar'", ImageView.class);
    // btnBack is bound only as a click target, not as a field.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'showNotifications'");
    viewNotifications = view;
    view.setOnClickListener(new OpenInfoNotificationsClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionOpenInfoSegmentActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSegmentName = null;
    target.viewPagerSegment = null;
    target.ivImageDescription = null;
    target.textViewInfoSegmentFirst = null;
    target.textViewInfoSegmentSecond = null;
    target.rvPagerDescripcion = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;

    // Drops the listener, which holds a reference to the activity.
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
  }
}
