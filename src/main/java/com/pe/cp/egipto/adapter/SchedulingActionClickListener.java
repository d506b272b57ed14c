/*
 * Serves as one click listener for three scheduling lists, with the mode deciding how the stored
 * target and payload are cast. It also decides which static handler receives them together with
 * the position. The target is held as Object and the payload as Serializable, so each mode must be
 * paired with matching types by whoever builds the listener.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.Answer;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;

import java.io.Serializable;

public final class SchedulingActionClickListener implements View.OnClickListener {

    // Selects which handler receives the click.
    public final int mode;
    public final int position;
    public final Object target;
    public final Serializable payload;

    public SchedulingActionClickListener(Object target, int position, Serializable payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 needs a week view holder as target and a SchedulingByDate as payload. A
            // mismatch throws ClassCastException only when the view is tapped.
            case 0: RvSchedulingWeekAdapter.SchedulingWeekViewHolder.onDayClick((RvSchedulingWeekAdapter.SchedulingWeekViewHolder) this.target, this.position, (SchedulingByDate) this.payload, view); break;
            case 1: RvSelectAnswerAdapter.onAnswerClick((RvSelectAnswerAdapter) this.target, this.position, (Answer) this.payload, view); break;
            // Mode 2, and any other unlisted value, expects a SchedulingConfirmedAdapter and a
            // ScheduledOrder.
            default: SchedulingConfirmedAdapter.onScheduledOrderClick((SchedulingConfirmedAdapter) this.target, this.position, (ScheduledOrder) this.payload, view); break;
        }
    }
}
