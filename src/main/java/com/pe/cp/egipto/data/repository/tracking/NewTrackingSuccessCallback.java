/*
 * Routes a completed network response to one of two static handlers on NewTrackingRepositoryImpl,
 * chosen by the operation code fixed at construction. Code 0 casts the payload to
 * GetNewDataTrackingResponse and calls onDataTrackingResponse; any other code casts it to
 * GetDataRecordDispatchResponse and calls onDataRecordDispatchResponse. The repository and both
 * caller callbacks are held only to be handed on unchanged.
 */
package com.pe.cp.egipto.data.repository.tracking;

import com.pe.cp.egipto.data.net.response.GetDataRecordDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataTrackingResponse;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public final class NewTrackingSuccessCallback implements SuccessCallback {
    public final int operation;
    public final NewTrackingRepositoryImpl repository;
    public final SuccessCallback successCallback;
    public final ErrorCallback errorCallback;

    public NewTrackingSuccessCallback(NewTrackingRepositoryImpl repository, SuccessCallback successCallback,
                                      ErrorCallback errorCallback,
                                      int operation) {
        this.operation = operation;
        this.repository = repository;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast in each branch must match the operation code, since a payload of the other
        // response type throws ClassCastException at the cast.
        switch (this.operation) {
            case 0:
                NewTrackingRepositoryImpl.onDataTrackingResponse(this.repository, this.successCallback, this.errorCallback, (GetNewDataTrackingResponse) obj);
                break;
            default:
                NewTrackingRepositoryImpl.onDataRecordDispatchResponse(this.repository, this.successCallback, this.errorCallback, (GetDataRecordDispatchResponse) obj);
                break;
        }
    }
}
