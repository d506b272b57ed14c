/*
 * Receives the result of a tracking-history request and passes it to OldTrackingHistoryPresenter.
 * A success is cast to OrderTracking and shown as tracking detail, and an error is passed on
 * unchanged.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;

public final class OldTrackingHistoryCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final OldTrackingHistoryPresenter presenter;

    public OldTrackingHistoryCallback(OldTrackingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        this.presenter.showTrackingDetail((OrderTracking) result);
    }

    @Override
    public void onError(Exception error) {
        this.presenter.showTrackingDetailError(error);
    }
}
