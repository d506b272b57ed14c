/*
 * Connects the autocomplete row holder's name text view to the view with id tv_complete_name, and
 * clears that field again on unbind.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class AutoCompleteWorkAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private AutoCompleteWorkAdapter.UnitViewHolder target;

  @UiThread
  public AutoCompleteWorkAdapter$UnitViewHolder_ViewBinding(AutoCompleteWorkAdapter.UnitViewHolder target,
      View source) {
    this.target = target;

    target.tvCompleteName = Utils.findRequiredViewAsType(source, R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompleteWorkAdapter.UnitViewHolder target = this.target;
    // A binding can be cleared once; a second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompleteName = null;
  }
}
