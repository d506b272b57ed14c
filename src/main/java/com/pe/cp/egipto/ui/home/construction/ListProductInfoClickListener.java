/*
 * Forwards debounced clicks on the segment info image to the list activity's onClickInfoSegment.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListProductInfoClickListener extends DebouncingOnClickListener {
  private final ConstructionListProductConSolBySegActvity target;

  ListProductInfoClickListener(ConstructionListProductConSolBySegActvity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickInfoSegment();
  }
}
