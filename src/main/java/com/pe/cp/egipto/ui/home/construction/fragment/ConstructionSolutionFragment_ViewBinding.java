/*
 * The constructor looks up two views in source by id and writes them straight into the fragment's
 * tabLayout and viewPager fields, so those fields cannot be private. findRequiredViewAsType throws
 * IllegalStateException, naming the quoted field, when a view is missing or of another type. A
 * layout without these ids therefore fails at binding time.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;

/**
 * Connects the fragment's tab strip and pager to the inflated layout. unbind() clears both
 * references and may run only once per binding.
 */
public class ConstructionSolutionFragment_ViewBinding implements Unbinder {
  private ConstructionSolutionFragment target;

  @UiThread
  public ConstructionSolutionFragment_ViewBinding(ConstructionSolutionFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_construction, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionSolutionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
