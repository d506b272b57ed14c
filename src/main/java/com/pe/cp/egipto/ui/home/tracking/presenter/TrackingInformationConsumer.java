/*
 * Acts as an RxJava consumer that forwards each emitted value to TrackingInformationPresenter
 * through its static forwarding methods, picked by the selector given at construction.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.domain.model.TrackingAction;

import io.reactivex.rxjava3.functions.Consumer;

public final class TrackingInformationConsumer implements Consumer {
    public final int selector;
    public final TrackingInformationPresenter presenter;

    public TrackingInformationConsumer(TrackingInformationPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    public final void accept(Object value) {
        // Selector 0 expects a TrackingAction, and any other selector expects a Boolean, so the
        // stream's item type must match the selector.
        switch (this.selector) {
            case 0:
                TrackingInformationPresenter.forwardRefreshSingleList(this.presenter, (TrackingAction) value);
                break;
            default:
                TrackingInformationPresenter.forwardRestartMixer(this.presenter, (Boolean) value);
        }

    }
}
