/*
 * Dialog button listener that passes the dialog and the pressed button to one of four static
 * EventDetailActivity handlers, chosen by the caseId fixed at construction.
 */
package com.pe.cp.egipto.ui.home.event;

import android.content.DialogInterface;

public final class EventDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;

    public final EventDetailActivity activity;

    public EventDialogClickListener(EventDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final  void onClick(DialogInterface dialogInterface, int action) {
        switch (caseId){
            case 0: EventDetailActivity.addEventCalendarOnDialog(activity, dialogInterface, action); break;
            case 1 : EventDetailActivity.restartOnSubscribeDialogAlt(activity, dialogInterface, action); break;
            case 2 : EventDetailActivity.cancelEventCalendarOnDialog(activity, dialogInterface, action); break;
            // Any caseId other than 0, 1 or 2, negatives included, lands here.
            default: EventDetailActivity.restartOnSubscribeDialog(activity, dialogInterface, action); break;
        }
    }
}
