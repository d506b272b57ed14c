/*
 * Passes the outcome of a dispatch request to TrackingHistoryPresenter. A success is cast to
 * DataRecordDispatch and shown, and an error is handed over unchanged for display.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;

public final class TrackingHistoryCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final TrackingHistoryPresenter presenter;

    public TrackingHistoryCallback(TrackingHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        this.presenter.showDispatch((DataRecordDispatch) result);
    }

    @Override
    public void onError(Exception error) {
        this.presenter.showDispatchError(error);
    }
}
