/*
 * Adapts one generic success callback to seven response handlers on DispatchRepositoryImpl. The
 * integer kind, fixed at construction, picks which static handler receives the raw response. The
 * repository and the caller's own success and error callbacks are passed along so the handler can
 * report its result. Each instance serves a single request kind, so whoever creates it must pair
 * the kind with the response type that request produces.
 */
package com.pe.cp.egipto.data.repository.dispatch;

import com.pe.cp.egipto.data.net.response.GetDataAnswerResponse;
import com.pe.cp.egipto.data.net.response.GetDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetFilterDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetGroupDispatchResponse;
import com.pe.cp.egipto.data.net.response.SendAnswerResponse;
import com.pe.cp.egipto.data.net.response.WorkHistoryResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public final class DispatchSuccessCallback implements CallbackService.SuccessCallback {
    // Selects which repository handler receives the response
    public final int kind;
    /**
     * The repository is passed to the static handlers as an explicit argument rather than used as
     * a receiver.
     */
    public final DispatchRepositoryImpl repository;
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;

    public DispatchSuccessCallback(DispatchRepositoryImpl repository, CallbackService.SuccessCallback successCallback,
                                   CallbackService.ErrorCallback errorCallback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each case casts obj to the response type tied to that kind. A mismatched pairing, for
        // example kind 1 receiving a GetDispatchResponse, throws ClassCastException before any
        // handler runs.
        switch (kind) {
            case 0:
                DispatchRepositoryImpl.handleFilterDispatch(repository, successCallback, errorCallback,
                        (GetFilterDispatchResponse) obj);
                break;
            case 1:
                DispatchRepositoryImpl.handleSendAnswer(repository, successCallback, errorCallback,
                        (SendAnswerResponse) obj);
                break;
            case 2:
                DispatchRepositoryImpl.handleListDispatch(repository, successCallback, errorCallback,
                        (GetDispatchResponse) obj);
                break;
            case 3:
                DispatchRepositoryImpl.handleListGroupDispatch(repository, successCallback, errorCallback, (GetGroupDispatchResponse) obj);
                break;
            case 4:
                DispatchRepositoryImpl.handleDataDispatch(repository, successCallback, errorCallback, (GetDataDispatchResponse) obj);
                break;
            case 5:
                DispatchRepositoryImpl.handleDataAnswer(repository, successCallback, errorCallback, (GetDataAnswerResponse) obj);
                break;
            // Any kind outside 0 to 5, such as 6 or -1, lands here and is treated as a
            // WorkHistoryResponse.
            default:
                DispatchRepositoryImpl.handleListWorks(repository, successCallback, errorCallback, (WorkHistoryResponse) obj);
                break;
        }
    }
}
