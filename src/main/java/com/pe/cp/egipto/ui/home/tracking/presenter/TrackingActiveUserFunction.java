/*
 * Serves as an RxJava map function for TrackingActiveUserPresenter: selector 0 computes the mixers
 * action from a list, and any other selector computes the tracking action.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class TrackingActiveUserFunction implements Function {
    public final int selector;
    public final TrackingActiveUserPresenter presenter;

    public TrackingActiveUserFunction(TrackingActiveUserPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object input) throws Throwable {
        // Exceptions from the presenter propagate through the throws clause and reach the stream
        // as an error.
        switch (this.selector) {
            case 0:
                return this.presenter.computeMixersAction((ArrayList) input);
            default:
                return this.presenter.computeTrackingAction((ArrayList) input);
        }
    }
}
