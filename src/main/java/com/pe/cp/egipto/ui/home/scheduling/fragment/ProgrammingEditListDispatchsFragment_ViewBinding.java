/*
 * Binds the dispatch list fragment's single RecyclerView field from the inflated layout and clears
 * it again in unbind.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingEditListDispatchsFragment_ViewBinding implements Unbinder {
  private ProgrammingEditListDispatchsFragment target;

  @UiThread
  public ProgrammingEditListDispatchsFragment_ViewBinding(
      ProgrammingEditListDispatchsFragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the layout lacks rvDispatchs or the view there is not a
    // RecyclerView.
    target.rvDispatchs = Utils.findRequiredViewAsType(source, R.id.rvDispatchs, "field 'rvDispatchs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingEditListDispatchsFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDispatchs = null;
  }
}
