/*
 * Routes tracking results to TrackingActiveAllPresenter, choosing the presenter method from the
 * selector fixed at construction, so one class serves several interactor calls. The success and
 * error switches number their cases independently. For example, selector 1 as a success handler
 * applies real-time order detail, while as an error handler it reports a mixer error.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;

import java.util.ArrayList;

public final class TrackingActiveAllCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final int selector;
    public final TrackingActiveAllPresenter presenter;

    public TrackingActiveAllCallback(TrackingActiveAllPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Any selector other than 0 or 2 falls to the default, so the result must then be an
        // OrderDetail or the cast throws ClassCastException.
        switch (selector) {
            case 0:
                this.presenter.updateMixerGpsMarkers((ArrayList) result);
                break;
            case 2:
                this.presenter.showTrackingDetail((DataTracking) result);
                break;
            default:
                this.presenter.applyRealTimeDetail((OrderDetail) result);
                break;
        }
    }

    @Override
    public void onError(Exception error) {
        switch (selector) {
            case 1:
                this.presenter.showFirebaseMixerError(error);
                break;
            case 3:
                this.presenter.showTrackingDetailError(error);
                break;
            default:
                this.presenter.showFirebaseTrackingError(error);
                break;
        }
    }
}
