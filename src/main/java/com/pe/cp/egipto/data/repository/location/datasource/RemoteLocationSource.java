/*
 * Fetches the dealer list from the remote API: the key goes into getServerOne().getDealersToApi,
 * and the call is wrapped in a ServerRequest and enqueued with the caller's callbacks. One shared
 * instance is created lazily, under synchronization, by getInstance().
 */
package com.pe.cp.egipto.data.repository.location.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.GetDealersResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.ILocationDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteLocationSource extends GetToRestApi implements ILocationDataSource.IRemoteLocationSource {

    private static RemoteLocationSource INSTANCE;

    public static synchronized RemoteLocationSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteLocationSource();
        return INSTANCE;
    }

    @Override
    public void getDealers(String key, CallbackService.SuccessCallback<GetDealersResponse> setCallback, CallbackService.ErrorCallback errorCallback) {
        // The key is forwarded unchanged; no token is sent for this call.
        ServerRequest<GetDealersResponse> request = new ServerRequest<>(this.getServerOne().getDealersToApi(key));
        request.enqueue(setCallback, errorCallback);
    }
}
