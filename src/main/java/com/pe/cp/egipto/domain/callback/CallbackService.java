/*
 * Two callback interfaces split asynchronous outcomes into a success value or an exception.
 */
package com.pe.cp.egipto.domain.callback;

public interface CallbackService {

    //result
    interface SuccessCallback<T> {
        void onSuccess(T response);
    }

    interface ErrorCallback{
        void onError(Exception error);
    }

}
