/*
 * Adapts TrackingActiveAllPresenter to an RxJava map step: selector 0 turns an incoming list into
 * a tracking action, and every other selector turns it into a mixer GPS action.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class TrackingActiveAllFunction implements Function {
    public final int selector;
    public final TrackingActiveAllPresenter presenter;

    public TrackingActiveAllFunction(TrackingActiveAllPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) throws Throwable {
        // Both branches cast the input to ArrayList, so a non-list item fails with
        // ClassCastException inside the stream.
        switch (selector) {
            case 0:
                return this.presenter.buildTrackingAction((ArrayList) input);
            default:
                return this.presenter.buildMixerGpsAction((ArrayList) input);
        }
    }
}
