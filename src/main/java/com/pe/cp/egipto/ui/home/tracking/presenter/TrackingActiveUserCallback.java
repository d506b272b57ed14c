/*
 * Routes tracking results to TrackingActiveUserPresenter by the selector fixed at construction,
 * with success and error cases numbered separately. On success, 0 loads tracking detail, 2
 * receives a mixer GPS list and anything else an order detail. On error, 1 reports a detail error,
 * 3 a mixer GPS list error and anything else a tracking list error.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;

import java.util.ArrayList;

public final class TrackingActiveUserCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final int selector;
    public final TrackingActiveUserPresenter presenter;

    public TrackingActiveUserCallback(TrackingActiveUserPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The default branch catches every unlisted selector, so its result must be an
        // OrderDetail.
        switch (selector) {
            case 0:
                this.presenter.onTrackingDetailLoaded((DataTracking) result);
                break;
            case 2:
                this.presenter.onMixerGpsListReceived((ArrayList) result);
                break;
            default:
                this.presenter.onOrderDetailReceived((OrderDetail) result);
                break;
        }
    }

    @Override
    public void onError(Exception error) {
        switch (selector) {
            case 1:
                this.presenter.onTrackingDetailError(error);
                break;
            case 3:
                this.presenter.onMixerGpsListError(error);
                break;
            default:
                this.presenter.onTrackingListError(error);
                break;
        }
    }
}
