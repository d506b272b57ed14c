/*
 * The constructor resolves R.id.tabLayoutEvents and R.id.viewPagerEvents inside source and stores
 * them straight into the fragment's fields, which must not be private. findRequiredViewAsType
 * throws IllegalStateException naming the field when either view is missing or of another type.
 */
package com.pe.cp.egipto.ui.home.event.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;

/**
 * Connects the events tab strip and pager to the inflated layout. unbind() clears both references
 * and may run only once per binding.
 */
public class EventListFragment_ViewBinding implements Unbinder {
  private EventListFragment target;

  @UiThread
  public EventListFragment_ViewBinding(EventListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutEvents, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerEvents, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
