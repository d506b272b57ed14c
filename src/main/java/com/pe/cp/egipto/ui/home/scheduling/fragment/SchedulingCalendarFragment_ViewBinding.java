/*
 * Wires SchedulingCalendarFragment's annotated view fields and click methods to the inflated
 * layout, and undoes the wiring in unbind. The constructor looks up four views and two buttons
 * through ButterKnife's required lookups, and attaches listeners that forward clicks to showList
 * and applyFilter. unbind nulls the fields and detaches both listeners; a second call throws
 * IllegalStateException because target is already null.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;

@SuppressWarnings("ALL")
public class SchedulingCalendarFragment_ViewBinding implements Unbinder {
  private SchedulingCalendarFragment target;

  /**
   * Kept so that unbind can remove the button's listener.
   */
  private View viewShowList;

  private View viewApplyFilter;

  @UiThread
  public SchedulingCalendarFragment_ViewBinding(final SchedulingCalendarFragment target,
      View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.clCalendar = Utils.findRequiredViewAsType(source, R.id.cl_calendar, "field 'clCalendar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_show_list, "method 'showList'");
    viewShowList = view;
    view.setOnClickListener(new ShowListClick(target));
    view = Utils.findRequiredView(source, R.id.bt_filter_by_work, "method 'applyFilter'");
    viewApplyFilter = view;
    view.setOnClickListener(new ApplyFilterClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvWorkName = null;
    target.clInfo = null;
    target.clCalendar = null;

    viewShowList.setOnClickListener(null);
    viewShowList = null;
    viewApplyFilter.setOnClickListener(null);
    viewApplyFilter = null;
  }

  /**
   * Extends ButterKnife's DebouncingOnClickListener, which drops further clicks until the first
   * one is handled, then calls showList on the fragment.
   */
  static final class ShowListClick extends DebouncingOnClickListener {
    public final SchedulingCalendarFragment fragment;

    public ShowListClick(SchedulingCalendarFragment target) {
      super();
      fragment = target;
    }

    @Override
    public void doClick(View view) {
      fragment.showList();
    }
  }

  /**
   * Same debouncing, forwarding to applyFilter.
   */
  static final class ApplyFilterClick extends DebouncingOnClickListener {
    public final SchedulingCalendarFragment fragment;

    public ApplyFilterClick(SchedulingCalendarFragment target) {
      super();
      fragment = target;
    }

    @Override
    public void doClick(View view) {
      fragment.applyFilter();
    }
  }
}
