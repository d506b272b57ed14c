/*
 * Butter Knife view binding for DocumentFragment: the constructor looks up the pager, tab layout
 * and refresh layout by id and writes them into the fragment's fields, and unbind clears them.
 */
package com.pe.cp.egipto.ui.home.document.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;

public class DocumentFragment_ViewBinding implements Unbinder {
  private DocumentFragment target;

  @UiThread
  public DocumentFragment_ViewBinding(DocumentFragment target, View source) {
    this.target = target;

    // Throws when a view is missing or has a different type, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.documentViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.materialtabUnitFunctional, "field 'tabLayout'", TabLayout.class);
    target.srlDocument = Utils.findRequiredViewAsType(source, R.id.srlContentDocument, "field 'srlDocument'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.srlDocument = null;
  }
}
