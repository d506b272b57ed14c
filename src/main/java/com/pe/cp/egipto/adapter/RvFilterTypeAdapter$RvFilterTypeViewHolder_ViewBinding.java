/*
 * Connects a filter-type row holder to its views. The constructor looks up the title TextView and
 * the checkbox by id and assigns them into the holder's fields. unbind clears those fields and the
 * stored target, and calling it a second time throws IllegalStateException.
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

public class RvFilterTypeAdapter$RvFilterTypeViewHolder_ViewBinding implements Unbinder {
  private RvFilterTypeAdapter.RvFilterTypeViewHolder target;

  @UiThread
  public RvFilterTypeAdapter$RvFilterTypeViewHolder_ViewBinding(
      RvFilterTypeAdapter.RvFilterTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.chkItem = Utils.findRequiredViewAsType(source, R.id.chk_item, "field 'chkItem'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFilterTypeAdapter.RvFilterTypeViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleType = null;
    target.chkItem = null;
  }
}
