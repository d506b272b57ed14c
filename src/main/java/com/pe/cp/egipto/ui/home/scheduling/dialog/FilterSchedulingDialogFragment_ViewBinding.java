/*
 * Butter Knife binding that assigns the dialog's RecyclerView field from the inflated view and
 * clears it on unbind. The constructor fails when no view with that id is found. unbind nulls the
 * field and may run only once.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class FilterSchedulingDialogFragment_ViewBinding implements Unbinder {

  private FilterSchedulingDialogFragment target;

  @UiThread
  public FilterSchedulingDialogFragment_ViewBinding(FilterSchedulingDialogFragment target,
      View source) {
    this.target = target;

    target.rvFilterScheduling = Utils.findRequiredViewAsType(source, R.id.rv_filter_scheduling,
        "field 'rvFilterScheduling'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSchedulingDialogFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call reach the exception above.
    this.target = null;

    target.rvFilterScheduling = null;
  }
}
