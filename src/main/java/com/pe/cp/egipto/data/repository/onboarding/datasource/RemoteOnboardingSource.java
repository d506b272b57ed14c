/*
 * Wraps the onboarding endpoints of the second server client inherited from GetToRestApi behind
 * the remote onboarding data-source interface, through one lazily created shared instance. Each
 * call builds a ServerRequest around the client's call object and enqueues it with the caller's
 * success and error callbacks. Results and failures reach the caller only through those callbacks;
 * nothing is cached or returned.
 */
package com.pe.cp.egipto.data.repository.onboarding.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetOnboardingResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IOnboardingDataSource;
import com.pe.cp.egipto.data.request.RequestOnboardingBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteOnboardingSource extends GetToRestApi implements IOnboardingDataSource.IRemoteOnboardingDataSource {

    private static RemoteOnboardingSource INSTANCE;

    /**
     * Synchronized so two threads calling at the same time cannot both see null and each build an
     * instance.
     */
    public static synchronized RemoteOnboardingSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteOnboardingSource();

        return INSTANCE;
    }

    @Override public void getOnboarding(String token, CallbackService.SuccessCallback<GetOnboardingResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetOnboardingResponse> serverRequest = new ServerRequest<>(
                getServerTwo().getOnboardingToApi(token));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * The client method takes the body before the token, the reverse of this method's own
     * parameter order.
     */
    @Override public void sendOnboarding(String token, RequestOnboardingBody body, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> serverRequest = new ServerRequest<>(
                getServerTwo().sendOnboardingToApi(body, token));
        serverRequest.enqueue(successCallback, errorCallback);
    }
}
