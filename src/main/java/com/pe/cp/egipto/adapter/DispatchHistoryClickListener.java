/*
 * Binds one dispatch and its history adapter to a click listener; caseId 0 forwards to the
 * adapter's static dispatch click handler and any other value to its static option click handler,
 * both receiving adapter, dispatch and view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.Dispatch;

public final class DispatchHistoryClickListener implements View.OnClickListener {

    public final int caseId;
    public final DispatchHistoryAdapter adapter;
    public final Dispatch dispatch;

    public DispatchHistoryClickListener(DispatchHistoryAdapter adapter, Dispatch dispatch, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.dispatch = dispatch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DispatchHistoryAdapter.onDispatchClick(this.adapter, this.dispatch, view);
                break;
            default:
                DispatchHistoryAdapter.onDispatchOptionClick(this.adapter, this.dispatch, view);
                break;
        }
    }
}
