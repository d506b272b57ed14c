/*
 * Forwards a tap on a dispatch row to one of two handlers on its view holder. It passes along the
 * dispatch and position captured when the listener was built, plus the tapped view. All of its
 * state is final and fixed at construction.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;

public final class DispatchClickListener implements View.OnClickListener {

    public final NewDispatchAdapter.DispatchAdapterViewHolder holder;
    // Selects which handler receives the click.
    public final int mode;
    public final NewDispatch dispatch;
    public final int position;

    public DispatchClickListener(NewDispatchAdapter.DispatchAdapterViewHolder holder, NewDispatch dispatch, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.dispatch = dispatch;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: this.holder.onArrowClick0(this.dispatch, this.position, view); break;
            // Mode 0 goes to onArrowClick0. Every other value, not only 1, falls through to
            // onArrowClick1.
            default: this.holder.onArrowClick1(this.dispatch, this.position, view); break;
        }
    }
}
