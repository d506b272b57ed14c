/*
 * Adapts one TrackingRepositoryImpl request to the remote source's success callback, using the
 * operation code fixed at construction to choose the static handler for the TrackingResponse.
 * TrackingRepositoryImpl passes 0 for history, 1 for the active dispatch and 2 for the dispatch
 * summary. The caller's callbacks are passed through so the handler can report either outcome.
 */
package com.pe.cp.egipto.data.repository.tracking;

import com.pe.cp.egipto.data.net.response.TrackingResponse;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public final class TrackingSuccessCallback implements SuccessCallback {
    public final int operation;
    public final TrackingRepositoryImpl repository;
    public final SuccessCallback successCallback;
    public final ErrorCallback errorCallback;

    public TrackingSuccessCallback(TrackingRepositoryImpl repository, SuccessCallback successCallback,
                                   ErrorCallback errorCallback,
                                   int operation) {
        this.operation = operation;
        this.repository = repository;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int operation = this.operation;
        TrackingRepositoryImpl trackingRepositoryImpl = this.repository;
        SuccessCallback successCallback = this.successCallback;
        ErrorCallback errorCallback = this.errorCallback;
        // The payload is cast before the switch, so a non-TrackingResponse object fails here
        // whatever the code.
        TrackingResponse trackingResponse = (TrackingResponse) obj;
        switch (operation) {
            case 0:
                TrackingRepositoryImpl.onTrackingHistoryResponse(trackingRepositoryImpl, successCallback, errorCallback, trackingResponse);
                break;
            case 1:
                TrackingRepositoryImpl.onTrackingActiveResponse(trackingRepositoryImpl, successCallback, errorCallback, trackingResponse);
                break;
            // Any code other than 0 or 1, including the 2 used by getTracking, goes to the general
            // handler.
            default:
                TrackingRepositoryImpl.onTrackingResponse(trackingRepositoryImpl, successCallback, errorCallback, trackingResponse);
                break;
        }
    }
}
