/*
 * Connects a ConstructionSegmentAdapter.OptionSegmentViewHolder to the three views of its inflated
 * row and later detaches them. The constructor finds each view by resource id and stores it in the
 * holder's package-visible fields. unbind can then run once: it nulls those fields and this
 * binding's target, and a second call throws IllegalStateException.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ConstructionSegmentAdapter$OptionSegmentViewHolder_ViewBinding implements Unbinder {
  private ConstructionSegmentAdapter.OptionSegmentViewHolder target;

  @UiThread
  public ConstructionSegmentAdapter$OptionSegmentViewHolder_ViewBinding(
      ConstructionSegmentAdapter.OptionSegmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, and the quoted field name appears in that error.
    target.cvItemSolution = Utils.findRequiredViewAsType(source, R.id.cv_item_solution, "field 'cvItemSolution'", CardView.class);
    target.ivConstruction = Utils.findRequiredViewAsType(source, R.id.iv_solution, "field 'ivConstruction'", ImageView.class);
    target.tvConstruction = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvConstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionSegmentAdapter.OptionSegmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItemSolution = null;
    target.ivConstruction = null;
    target.tvConstruction = null;
  }
}
