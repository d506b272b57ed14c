/*
 * Connects the activity's view fields to its layout. The constructor looks up each required view
 * by id under the given root, assigns it to the target, and gives the notifications icon a
 * listener that calls showNotifications. unbind reverses this by clearing every field and that
 * listener, and it can run only once per binding.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ConstructionSolutionProductDetailActivity_ViewBinding implements Unbinder {
  private ConstructionSolutionProductDetailActivity target;

  private View showNotificationsView;

  @UiThread
  public ConstructionSolutionProductDetailActivity_ViewBinding(
      ConstructionSolutionProductDetailActivity target) {
    // With only an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionSolutionProductDetailActivity_ViewBinding(
      final ConstructionSolutionProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has another type, and the description
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vpProduct, "field 'vpProduct'", ViewPager.class);
    target.tvTitleDescription = Utils.findRequiredViewAsType(source, R.id.tvTitleDescription, "field 'tvTitleDescription'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.llNumberPhone = Utils.findRequiredViewAsType(source, R.id.llNumberPhone, "field 'llNumberPhone'", LinearLayout.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    target.rvGroupButtons = Utils.findRequiredViewAsType(source, R.id.rvGroupButtons, "field 'rvGroupButtons'", RecyclerView.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbarHome, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    target.btnNextMap = Utils.findRequiredViewAsType(source, R.id.btnNextMap, "field 'btnNextMap'", Button.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dotsLayout, "field 'dotsLayout'", LinearLayout.class);
    target.llDealers = Utils.findRequiredViewAsType(source, R.id.llDealers, "field 'llDealers'", LinearLayout.class);
    // The icon is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ivNotifications, "method 'showNotifications'");
    showNotificationsView = view;
    view.setOnClickListener(new ShowNotificationsClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionSolutionProductDetailActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vpProduct = null;
    target.tvTitleDescription = null;
    target.tvDescription = null;
    target.llNumberPhone = null;
    target.rvOptions = null;
    target.rvGroupButtons = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.btnNextMap = null;
    target.dotsLayout = null;
    target.llDealers = null;

    showNotificationsView.setOnClickListener(null);
    showNotificationsView = null;
  }
}
