/*
 * Binds the RecyclerView field of a ConstructionCategoryFragment to the view with id
 * recycler_view_construction, and clears it on unbind.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ConstructionCategoryFragment_ViewBinding implements Unbinder {
  private ConstructionCategoryFragment target;

  @UiThread
  public ConstructionCategoryFragment_ViewBinding(ConstructionCategoryFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView, and names the field in the
    // message.
    target.recyclerViewConstruction = Utils.findRequiredViewAsType(source, R.id.recycler_view_construction, "field 'recyclerViewConstruction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionCategoryFragment target = this.target;
    // Unbind works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewConstruction = null;
  }
}
