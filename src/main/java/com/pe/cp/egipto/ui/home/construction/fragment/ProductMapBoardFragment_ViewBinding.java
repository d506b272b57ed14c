/*
 * Binds ProductMapBoardFragment's RecyclerView field with ButterKnife and routes debounced clicks
 * on bVerEnMapa to onClickMarkerMap. unbind clears the field and the listener, and a second call
 * throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProductMapBoardFragment_ViewBinding implements Unbinder {
  private ProductMapBoardFragment target;

  private View markerMapView;

  @UiThread
  public ProductMapBoardFragment_ViewBinding(ProductMapBoardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewBoardMap = Utils.findRequiredViewAsType(source, R.id.recyclerViewBoardMap, "field 'recyclerViewBoardMap'", RecyclerView.class);
    // bVerEnMapa has no field in the target, so its view is kept in markerMapView only so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.bVerEnMapa, "method 'onClickMarkerMap'");
    markerMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMarkerMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMapBoardFragment target = this.target;
    // Clearing target before the fields makes a repeat call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBoardMap = null;

    markerMapView.setOnClickListener(null);
    markerMapView = null;
  }
}
