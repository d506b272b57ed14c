package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced like the create button, so a repeated tap on close calls close once.
 */
class WorkSchedulingDialogFragmentDialog_ViewBinding$2 extends DebouncingOnClickListener {
  public WorkSchedulingDialogFragmentDialog_ViewBinding$2(WorkSchedulingDialogFragmentDialog target) {
    this.target = target;
  }

  public final WorkSchedulingDialogFragmentDialog target;

  @Override
  public void doClick(View view) {
    target.close();
  }
}
