/*
 * Turns the result of an asynchronous dispatch request into a call on one of
 * DispatchActivePresenter's static handlers, picking the handler from the integer type fixed at
 * construction. One instance implements both the success and the error callback, so the same
 * object fits either role. The list types cast the payload to ArrayList, and every other type
 * treats it as one Dispatch.
 */
package com.pe.cp.egipto.ui.home.qualification.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Dispatch;

import java.util.ArrayList;

public final class DispatchActiveCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    private static final int GET_LIST_DISPATCH_SUCCESS = 0;
    private static final int GET_LIST_DISPATCH_ERROR = 1;
    private static final int GET_LIST_DISPATCH_SWIPE_SUCCESS = 2;
    private static final int GET_LIST_DISPATCH_SWIPE_ERROR = 3;
    public final int callbackType;
    public final DispatchActivePresenter presenter;

    public DispatchActiveCallback (DispatchActivePresenter presenter, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        // Only types 1 and 3 have their own branch; any other value, the success constants
        // included, goes to onDispatchRealTimeError.
        switch (callbackType) {
            case GET_LIST_DISPATCH_ERROR:
                DispatchActivePresenter.onListDispatchError(presenter, e);
                break;
            case GET_LIST_DISPATCH_SWIPE_ERROR:
                DispatchActivePresenter.onListDispatchSwipeError(presenter, e);
                break;
            default:
                DispatchActivePresenter.onDispatchRealTimeError(presenter, e);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Type 0 or 2 passes data on as an ArrayList; any other type casts it to Dispatch, so a
        // list payload there would throw ClassCastException.
        switch (callbackType) {
            case GET_LIST_DISPATCH_SUCCESS:
                DispatchActivePresenter.onListDispatchSuccess(presenter, (ArrayList) data);
                break;
            case GET_LIST_DISPATCH_SWIPE_SUCCESS:
                DispatchActivePresenter.onListDispatchSwipeSuccess(presenter, (ArrayList) data);
                break;
            default:
                DispatchActivePresenter.onDispatchRealTime(presenter, (Dispatch) data);
                break;
        }
    }
}
