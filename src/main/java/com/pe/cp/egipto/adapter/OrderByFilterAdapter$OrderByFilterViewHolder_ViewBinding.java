/*
 * Finds the title text and checkbox of an order-by filter row by id and stores them in the view
 * holder. unbind clears both references and throws if called a second time, because the first call
 * nulls the stored target.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class OrderByFilterAdapter$OrderByFilterViewHolder_ViewBinding implements Unbinder {
  private OrderByFilterAdapter.OrderByFilterViewHolder target;

  @UiThread
  public OrderByFilterAdapter$OrderByFilterViewHolder_ViewBinding(
      OrderByFilterAdapter.OrderByFilterViewHolder target, View source) {
    this.target = target;

    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    // Throws if the checkbox id is missing or the view is not an AppCompatCheckBox.
    target.chkItem = Utils.findRequiredViewAsType(source, R.id.chkItem, "field 'chkItem'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderByFilterAdapter.OrderByFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleType = null;
    target.chkItem = null;
  }
}
