/*
 * Fills TutorialFragment's three view fields from the source layout and sets them to null on
 * unbind. No click listeners are bound, so unbind only clears the fields.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  @UiThread
  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_tranquilize, "field 'viewPager'", ViewPager.class);
    target.mLinearPosition = Utils.findRequiredViewAsType(source, R.id.linear_indicator, "field 'mLinearPosition'", LinearLayout.class);
    target.rlButtons = Utils.findRequiredViewAsType(source, R.id.rlButtons, "field 'rlButtons'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mLinearPosition = null;
    target.rlButtons = null;
  }
}
