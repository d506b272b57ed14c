/*
 * Sends a tap to one of two static handlers of the calendar scheduling list view holder, passing
 * that holder and the tapped view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

public final class SchedulingListCalendarClickListener implements View.OnClickListener {

    public final SchedulingListCalendarAdapter.SchedulingListAdapterViewHolder holder;
    // Selects which handler receives the click.
    public final int mode;

    public SchedulingListCalendarClickListener(SchedulingListCalendarAdapter.SchedulingListAdapterViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects onPrimaryClick. Every other mode selects onSecondaryClick, since only the
        // first case is checked.
        switch (this.mode) {
            case 0: SchedulingListCalendarAdapter.SchedulingListAdapterViewHolder.onPrimaryClick(this.holder, view); break;
            default: SchedulingListCalendarAdapter.SchedulingListAdapterViewHolder.onSecondaryClick(this.holder, view); break;
        }
    }
}
