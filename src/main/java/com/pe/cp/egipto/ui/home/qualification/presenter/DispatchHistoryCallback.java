/*
 * Forwards the outcome of a dispatch-history request to one of DispatchHistoryPresenter's static
 * handlers, chosen by the integer type given to the constructor; one instance can serve as both
 * the success and the error callback.
 */
package com.pe.cp.egipto.ui.home.qualification.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;

import java.util.ArrayList;

public final class DispatchHistoryCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    private static final int GET_LIST_DISPATCH_SUCCESS = 0;
    private static final int GET_LIST_DISPATCH_ERROR = 1;
    public final int callbackType;
    public final DispatchHistoryPresenter presenter;

    public DispatchHistoryCallback (DispatchHistoryPresenter presenter, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        // Type 1 goes to onListSuggestError; every other value, 0 included, reaches
        // onListDispatchError.
        switch (callbackType) {
            case GET_LIST_DISPATCH_ERROR:
                DispatchHistoryPresenter.onListSuggestError(presenter, e);
                break;
            default:
                DispatchHistoryPresenter.onListDispatchError(presenter, e);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Type 0 goes to onListSuggestSuccess and any other value to onListDispatchSuccess; both
        // branches cast data to ArrayList.
        switch (callbackType) {
            case GET_LIST_DISPATCH_SUCCESS:
                DispatchHistoryPresenter.onListSuggestSuccess(presenter, (ArrayList) data);
                break;
            default:
                DispatchHistoryPresenter.onListDispatchSuccess(presenter, (ArrayList) data);
                break;
        }
    }
}
