/*
 * Forwards a tap on a sub-user row to the adapter's static handlers. It passes the adapter, the
 * row position captured at construction and the view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

public final class SubUserListClickListener implements View.OnClickListener {

    public final SubUserListAdapter adapter;
    // Selects which handler receives the click.
    public final int mode;
    public final int position;

    public SubUserListClickListener(SubUserListAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: SubUserListAdapter.onPrimaryClick(this.adapter, this.position, view); break;
            // Any mode other than 0 lands on onSecondaryClick.
            default: SubUserListAdapter.onSecondaryClick(this.adapter, this.position, view); break;
        }
    }
}
