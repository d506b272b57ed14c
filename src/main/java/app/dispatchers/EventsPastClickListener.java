/*
 * Turns a view click into one of EventsPastFragment's static click handlers on the stored
 * fragment. A kind fixed at construction decides which handler, so one class can serve several
 * views.
 */
package app.dispatchers;

import android.view.View;

import com.pe.cp.egipto.ui.home.event.fragment.EventsPastFragment;

public final class EventsPastClickListener implements View.OnClickListener {
    public final EventsPastFragment fragment;
    // Selects which click handler is called
    public final int kind;

    public EventsPastClickListener(EventsPastFragment eventsPastFragment, int kind) {
        this.fragment = eventsPastFragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 choose the previous tab, the next tab and the calendar flip. Any other
        // value, 3 or otherwise, changes the order. The clicked view is passed through unchanged.
        switch (this.kind) {
            case 0:
                EventsPastFragment.onClickPreviousYearTab(this.fragment, view);
                return;
            case 1:
                EventsPastFragment.onClickNextYearTab(this.fragment, view);
                return;
            case 2:
                EventsPastFragment.flipCalendarLayout(this.fragment, view);
                return;
            default:
                EventsPastFragment.onClickedChangeOrder(this.fragment, view);
                return;
        }
    }
}
