/*
 * Bridges interactor callbacks to TrackingPresenter's private handlers through its static entry
 * points. Success delivers a DataTracking whatever the selector. An error with selector 1 is
 * handled as a data-tracking failure, and any other selector, such as 0 or 2, as a real-time
 * Firebase failure.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;

public final class TrackingPresenterCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final int selector;
    public final TrackingPresenter presenter;

    public TrackingPresenterCallback(TrackingPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        TrackingPresenter.handleDataTrackingSuccess(this.presenter, (DataTracking) result);
    }

    @Override
    public void onError(Exception error) {
        switch (selector) {
            case 1:
                TrackingPresenter.handleDataTrackingError(this.presenter, error);
                break;
            default:
                TrackingPresenter.handleFirebaseError(this.presenter, error);
                break;
        }
    }
}
