/*
 * Routes a click to one of two rate-dialog handlers in DialogUtil or to the event list item
 * handler, chosen by the integer given at construction; any caseId other than 0 or 1 goes to the
 * dismiss-click handler.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.util.DialogUtil;

public final class ActionClickListener implements View.OnClickListener {

    public final int caseId;

    public ActionClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                EventListAdapter.logItemClick(view);
                break;
            case 1:
                DialogUtil.dismissRateDialogClick(view);
                break;
            default:
                DialogUtil.onRateDialogDismissClick(view);
                break;
        }
    }
}
