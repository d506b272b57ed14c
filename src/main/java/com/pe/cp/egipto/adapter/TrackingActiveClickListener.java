/*
 * Routes a tap on an active tracking item to one of two static handlers of its adapter. It passes
 * the adapter, the tracking item captured at construction and the view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.tracking.Tracking;

public final class TrackingActiveClickListener implements View.OnClickListener {

    public final TrackingActiveAdapter adapter;
    // Selects which handler receives the click.
    public final int mode;
    public final Tracking tracking;

    public TrackingActiveClickListener(TrackingActiveAdapter adapter, Tracking tracking, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.tracking = tracking;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: TrackingActiveAdapter.onPrimaryClick(this.adapter, this.tracking, view); break;
            // Only mode 0 selects onPrimaryClick, and all other values fall through to
            // onSecondaryClick.
            default: TrackingActiveAdapter.onSecondaryClick(this.adapter, this.tracking, view); break;
        }
    }
}
