/*
 * The constructor finds R.id.tl_dispatch and R.id.vp_dispatch in source and writes them into the
 * fragment's tabLayout and viewPager, which therefore cannot be private. A missing or mistyped
 * view makes findRequiredViewAsType throw IllegalStateException naming the field.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;

/**
 * Binds the fragment's annotated view fields to views found in the inflated layout.
 */
public class DispatchFragment_ViewBinding implements Unbinder {
  private DispatchFragment target;

  @UiThread
  public DispatchFragment_ViewBinding(DispatchFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_dispatch, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_dispatch, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any second unbind() throw at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
