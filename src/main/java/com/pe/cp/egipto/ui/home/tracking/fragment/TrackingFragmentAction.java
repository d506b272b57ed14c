/*
 * Wraps one of three arrow-state updates on a TrackingInformationFragment as a Runnable, picked by
 * an integer code, so the update can be handed off and run later.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

public final /* synthetic */ class TrackingFragmentAction implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ TrackingInformationFragment trackingFragment;

    public /* synthetic */ TrackingFragmentAction(TrackingInformationFragment trackingFragment, int i) {
        this.action = i;
        this.trackingFragment = trackingFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        // Code 0 applies the mixer state, 1 the shown state, and any other value, such as 2 or -1,
        // falls through to the hidden state.
        if (i == 0) {
            this.trackingFragment.applyArrowStateMixer();
        } else if (i == 1) {
            this.trackingFragment.applyArrowStateShown();
        } else {
            this.trackingFragment.applyArrowStateHidden();
        }
    }
}
