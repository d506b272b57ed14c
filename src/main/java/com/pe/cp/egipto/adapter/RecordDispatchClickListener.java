/*
 * Passes a tap on a recorded dispatch row to its view holder, along with the dispatch captured at
 * construction. The mode chooses between the dispatch handler and the document handler.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;

public final class RecordDispatchClickListener implements View.OnClickListener {

    public final RecordDispatchAdapter.RecordDispatchAdapterViewHolder holder;
    // Selects which handler receives the click.
    public final int mode;
    public final NewDispatch dispatch;

    public RecordDispatchClickListener(RecordDispatchAdapter.RecordDispatchAdapterViewHolder holder, NewDispatch dispatch, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.dispatch = dispatch;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: this.holder.handleDispatchClick(this.dispatch, view); break;
            // Every mode except 0 goes to handleDocumentClick, so an unexpected mode value takes
            // the document path instead of raising an error.
            default: this.holder.handleDocumentClick(this.dispatch, view); break;
        }
    }
}
