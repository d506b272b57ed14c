/*
 * Binds one dispatch and the adapter that shows it to a click listener; caseId 0 sends the click
 * to the adapter's dispatch click handler and any other value to its qualification edit handler,
 * each given the dispatch and the clicked view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.Dispatch;

public final class DispatchActiveClickListener implements View.OnClickListener {

    public final int caseId;
    public final DispatchActiveAdapter adapter;
    public final Dispatch dispatch;

    public DispatchActiveClickListener(DispatchActiveAdapter adapter, Dispatch dispatch, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.dispatch = dispatch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.adapter.dispatchClick(this.dispatch, view);
                break;
            default:
                this.adapter.editQualification(this.dispatch, view);
                break;
        }
    }
}
