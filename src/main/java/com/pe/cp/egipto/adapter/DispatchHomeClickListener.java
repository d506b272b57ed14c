/*
 * Carries a view holder, the dispatch it shows and that item's adapter position into a click
 * listener; caseId 0 calls the holder's first bind click handler and any other value its second,
 * each given dispatch, position and view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;

public final class DispatchHomeClickListener implements View.OnClickListener {

    public final int caseId;
    public final DispatchHomeAdapter.DispatchHomeViewHolder holder;
    public final NewDispatch dispatch;
    /**
     * Final and captured when the listener is built, so the handler receives the position from
     * bind time rather than one read at click time.
     */
    public final int position;

    public DispatchHomeClickListener(DispatchHomeAdapter.DispatchHomeViewHolder holder, NewDispatch dispatch, int position, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.dispatch = dispatch;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.holder.onBindDispatchClick0(this.dispatch, this.position, view);
                break;
            default:
                this.holder.onBindDispatchClick1(this.dispatch, this.position, view);
                break;
        }
    }
}
