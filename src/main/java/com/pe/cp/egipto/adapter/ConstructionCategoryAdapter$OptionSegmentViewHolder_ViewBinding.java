/*
 * Connects the category holder's card, image and text fields to the views with the matching ids,
 * and clears all three on unbind; the binding can be cleared once.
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

public class ConstructionCategoryAdapter$OptionSegmentViewHolder_ViewBinding implements Unbinder {
  private ConstructionCategoryAdapter.OptionSegmentViewHolder target;

  @UiThread
  public ConstructionCategoryAdapter$OptionSegmentViewHolder_ViewBinding(
      ConstructionCategoryAdapter.OptionSegmentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the view is missing or is of another type.
    target.cvItemSolution = Utils.findRequiredViewAsType(source, R.id.cv_item_solution, "field 'cvItemSolution'", CardView.class);
    target.ivConstruction = Utils.findRequiredViewAsType(source, R.id.iv_construction, "field 'ivConstruction'", ImageView.class);
    target.tvConstruction = Utils.findRequiredViewAsType(source, R.id.tv_construction, "field 'tvConstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionCategoryAdapter.OptionSegmentViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItemSolution = null;
    target.ivConstruction = null;
    target.tvConstruction = null;
  }
}
