/*
 * Forwards clicks to one of four static handlers on FilterDispatchActivity, chosen by the mode
 * given at construction, and passes along the held activity and the clicked view.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.view.View;

public final class FilterDispatchClickListener implements View.OnClickListener {
    public final FilterDispatchActivity activity;
    public final int mode;

    public FilterDispatchClickListener(FilterDispatchActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0, 1 and 2 go to start calendar, end calendar and allowDateSelection; any other
        // mode, such as 3, acts as the accept button.
        switch (mode) {
            case 0:
                FilterDispatchActivity.onCalendarStartClick(activity, view);
                break;
            case 1:
                FilterDispatchActivity.onCalendarEndClick(activity, view);
                break;
            case 2:
                FilterDispatchActivity.allowDateSelection(activity, view);
                break;
            default:
                FilterDispatchActivity.onAcceptClick(activity, view);
        }
    }
}
