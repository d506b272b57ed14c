package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base ignores a second click that arrives before it re-enables, so a quick double
 * tap creates only once.
 */
class WorkSchedulingDialogFragmentDialog_ViewBinding$1 extends DebouncingOnClickListener {
  public WorkSchedulingDialogFragmentDialog_ViewBinding$1(WorkSchedulingDialogFragmentDialog target) {
    this.target = target;
  }

  public final WorkSchedulingDialogFragmentDialog target;

  @Override
  public void doClick(View view) {
    target.createNewScheduling();
  }
}
