/*
 * Binds the views of ProductDetailMapFragment's layout to its fields with ButterKnife, wires two
 * click handlers, and undoes both in unbind. The constructor looks up each required view by id in
 * the source view and assigns it to a field of the target. The bComoLlegar button is both stored
 * in a field and given a listener that calls onClickComoLlegar, while fabBoardMap only gets a
 * listener that calls onClickBoardMap. The binding keeps the target and both clicked views so that
 * unbind can null the fields and remove the listeners; unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;

public class ProductDetailMapFragment_ViewBinding implements Unbinder {
  private ProductDetailMapFragment target;

  private View comoLlegarView;

  private View boardMapView;

  @UiThread
  public ProductDetailMapFragment_ViewBinding(ProductDetailMapFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws instead of leaving a field null when the id is missing from the source
    // layout or the view has another type, and the description string names the field in the
    // error.
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo, "field 'imageViewLogo'", ImageView.class);
    target.textViewText1 = Utils.findRequiredViewAsType(source, R.id.textViewText1, "field 'textViewText1'", TextView.class);
    target.textViewText2 = Utils.findRequiredViewAsType(source, R.id.textViewText2, "field 'textViewText2'", TextView.class);
    target.textViewText3 = Utils.findRequiredViewAsType(source, R.id.textViewText3, "field 'textViewText3'", TextView.class);
    target.textViewText4 = Utils.findRequiredViewAsType(source, R.id.textViewText4, "field 'textViewText4'", TextView.class);
    target.dealerDetailView = Utils.findRequiredViewAsType(source, R.id.dealerDetailView, "field 'dealerDetailView'", ConstraintLayout.class);
    target.fabLocateMe = Utils.findRequiredViewAsType(source, R.id.fabLocateMe, "field 'fabLocateMe'", FloatingActionButton.class);
    // One lookup serves both the field and the click method, so the description names both and the
    // cast to MaterialButton is done separately.
    view = Utils.findRequiredView(source, R.id.bComoLlegar, "field 'bComoLlegar' and method 'onClickComoLlegar'");
    target.bComoLlegar = Utils.castView(view, R.id.bComoLlegar, "field 'bComoLlegar'", MaterialButton.class);
    // Kept only so that unbind can detach the listener without finding the view again.
    comoLlegarView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
    // onClickComoLlegar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComoLlegar();
      }
    });
    // fabBoardMap has no field in the target, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.fabBoardMap, "method 'onClickBoardMap'");
    boardMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoardMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailMapFragment target = this.target;
    // Reading target into a local and clearing the field first makes a repeat unbind fail at once
    // rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewLogo = null;
    target.textViewText1 = null;
    target.textViewText2 = null;
    target.textViewText3 = null;
    target.textViewText4 = null;
    target.dealerDetailView = null;
    target.fabLocateMe = null;
    target.bComoLlegar = null;

    // The anonymous listeners capture the target, so removing them releases the fragment.
    comoLlegarView.setOnClickListener(null);
    comoLlegarView = null;
    boardMapView.setOnClickListener(null);
    boardMapView = null;
  }
}
