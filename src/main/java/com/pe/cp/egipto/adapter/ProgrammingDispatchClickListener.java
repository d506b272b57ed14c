/*
 * Forwards a tap to static handlers on the programming dispatch view holder. It passes the holder
 * itself, the row position captured at construction and the tapped view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

public final class ProgrammingDispatchClickListener implements View.OnClickListener {

    public final ProgrammingDispatchAdapter.DispatchViewHolder holder;
    // Selects which handler receives the click.
    public final int mode;
    public final int position;

    /**
     * The position is fixed when the listener is made, so this listener keeps reporting that index
     * until it is replaced by a new one.
     */
    public ProgrammingDispatchClickListener(ProgrammingDispatchAdapter.DispatchViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: ProgrammingDispatchAdapter.DispatchViewHolder.onPrimaryClick(this.holder, this.position, view); break;
            // Any mode other than 0 reaches onSecondaryClick.
            default: ProgrammingDispatchAdapter.DispatchViewHolder.onSecondaryClick(this.holder, this.position, view); break;
        }
    }
}
