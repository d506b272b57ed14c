/*
 * Fills UserManagerListFragment's bound fields from views found in the given root and attaches
 * click listeners to the filter row and the add button. It keeps those two views so unbind can
 * detach their listeners. Every lookup is required, so a layout missing any of these ids fails in
 * the constructor. unbind drops the target, and a second call throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;

public class UserManagerListFragment_ViewBinding implements Unbinder {
  private UserManagerListFragment target;

  /**
   * Holds the llFilter view so unbind can remove its click listener.
   */
  private View view2131362696;

  /**
   * Holds the btnAddUser view; the fragment has no field for it, so only this reference allows the
   * listener to be removed.
   */
  private View view2131362344;

  @UiThread public UserManagerListFragment_ViewBinding(final UserManagerListFragment target, View source) {
    this.target = target;

    View view;
    target.srlListUser = Utils.findRequiredViewAsType(source, R.id.srlListUser, "field 'srlListUser'", SwipeRefreshLayout.class);
    target.acUserName = Utils.findRequiredViewAsType(source, R.id.acUserName, "field 'acUserName'", CustomAutoCompleteTextView1.class);
    view = Utils.findRequiredView(source, R.id.llFilter, "field 'llFilter' and method 'showFilter'");
    target.llFilter = Utils.castView(view, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    view2131362696 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so quick double taps call showFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFilter();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvListUser = Utils.findRequiredViewAsType(source, R.id.rvListUser, "field 'rvListUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddUser, "method 'addNewUser'");
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addNewUser();
      }
    });
  }

  /**
   * Nulls the fragment's view fields and listeners so the fragment no longer keeps the released
   * views alive.
   */
  @Override @CallSuper public void unbind() {
    UserManagerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlListUser = null;
    target.acUserName = null;
    target.llFilter = null;
    target.llSearch = null;
    target.rvListUser = null;

    view2131362696.setOnClickListener(null);
    view2131362696 = null;
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
  }
}
