/*
 * Binds the four views of a product list row into the holder's fields by resource id, and clears
 * those fields again on unbind. The constructor looks up each view inside the row's source view
 * and casts it to the field's type, and unbind releases the holder a single time.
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

public class RvListProductConSolAdapter$ListProductConSolViewHolder_ViewBinding implements Unbinder {
  private RvListProductConSolAdapter.ListProductConSolViewHolder target;

  @UiThread
  public RvListProductConSolAdapter$ListProductConSolViewHolder_ViewBinding(
      RvListProductConSolAdapter.ListProductConSolViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent from the
    // layout or the view has another type, and the quoted field name goes into that error message.
    target.itemProduct = Utils.findRequiredViewAsType(source, R.id.itemTask2, "field 'itemProduct'", ConstraintLayout.class);
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imgVehicle, "field 'imageViewProduct'", ImageView.class);
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'textViewProduct'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvListProductConSolAdapter.ListProductConSolViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProduct = null;
    target.imageViewProduct = null;
    target.textViewProduct = null;
    target.tvRight = null;
  }
}
