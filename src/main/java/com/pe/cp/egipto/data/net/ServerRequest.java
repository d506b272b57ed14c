/*
 * Wraps a Retrofit call so callers can cancel it, or enqueue it with success and error callbacks.
 */
package com.pe.cp.egipto.data.net;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.domain.callback.CallbackService;

import retrofit2.Call;

public class ServerRequest<T> {

    private Call mCall;

    public ServerRequest(Call<T> call) {
        this.mCall = call;
    }

    public void cancel() {
        mCall.cancel();
    }

    public void enqueue(CallbackService.SuccessCallback<T> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Takes the context from a static getter, so callers need not pass one.
        mCall.enqueue(new ServerCallback<T>(Pacasmayo.getContext(), successCallback, errorCallback));
    }
}
