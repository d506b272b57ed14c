/*
 * Fills the pager, button and dot-layout fields of TechnicalInfoViewHolder from the item view and
 * routes the button's clicks to onClickTechInfoMoreInfo. unbind clears the fields and detaches
 * that listener, and it can run only once, since a second call finds the target already null and
 * throws.
 */
package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TechnicalInfoViewHolder_ViewBinding implements Unbinder {
  private TechnicalInfoViewHolder target;

  /**
   * Keeps the button view so unbind can still detach its click listener after the target's field
   * is cleared.
   */
  private View viewMoreInfo;

  @UiThread
  public TechnicalInfoViewHolder_ViewBinding(final TechnicalInfoViewHolder target, View source) {
    this.target = target;

    View view;
    target.vpTechnicalInfoPhotos = Utils.findRequiredViewAsType(source, R.id.vpTechnicalInfoPhotos, "field 'vpTechnicalInfoPhotos'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bTechnicalInfoMoreInfo, "field 'bTechnicalInfoMoreInfo' and method 'onClickTechInfoMoreInfo'");
    target.bTechnicalInfoMoreInfo = Utils.castView(view, R.id.bTechnicalInfoMoreInfo, "field 'bTechnicalInfoMoreInfo'", Button.class);
    viewMoreInfo = view;
    // DebouncingOnClickListener filters out a repeated click that follows right after the first,
    // so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTechInfoMoreInfo();
      }
    });
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTechnicalInfoPhotos = null;
    target.bTechnicalInfoMoreInfo = null;
    target.dotsLayout = null;

    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
  }
}
