package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click: a second tap before the first is handled is dropped, so applyFilter runs once.
 */
class SchedulingCalendarFragment_ViewBinding$2 extends DebouncingOnClickListener {
  public final SchedulingCalendarFragment fragment;

  public SchedulingCalendarFragment_ViewBinding$2(SchedulingCalendarFragment target) {
    super();
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.applyFilter();
  }
}
