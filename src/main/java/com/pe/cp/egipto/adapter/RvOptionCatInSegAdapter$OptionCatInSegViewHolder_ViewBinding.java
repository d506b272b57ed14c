/*
 * Binds the three views of a category row into the holder's fields by resource id, and clears
 * those fields on unbind. Each view is looked up inside the row's source view and cast to the
 * field's type, and unbind releases the holder a single time.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RvOptionCatInSegAdapter$OptionCatInSegViewHolder_ViewBinding implements Unbinder {
  private RvOptionCatInSegAdapter.OptionCatInSegViewHolder target;

  @UiThread
  public RvOptionCatInSegAdapter$OptionCatInSegViewHolder_ViewBinding(
      RvOptionCatInSegAdapter.OptionCatInSegViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup throw,
    // naming the quoted field.
    target.itemCategory2 = Utils.findRequiredViewAsType(source, R.id.itemCategory2, "field 'itemCategory2'", ConstraintLayout.class);
    target.imageViewCategory = Utils.findRequiredViewAsType(source, R.id.imageViewCategory1, "field 'imageViewCategory'", ImageView.class);
    target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'textViewCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOptionCatInSegAdapter.OptionCatInSegViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategory2 = null;
    target.imageViewCategory = null;
    target.textViewCategory = null;
  }
}
