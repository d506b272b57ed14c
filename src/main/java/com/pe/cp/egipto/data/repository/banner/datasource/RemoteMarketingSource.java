/*
 * Lazily created shared data source that issues the banner GET request through the REST client
 * inherited from GetToRestApi and passes the outcome to the supplied callbacks.
 */
package com.pe.cp.egipto.data.repository.banner.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.DataBannerResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IMarketingDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteMarketingSource extends GetToRestApi implements IMarketingDataSource.IRemoteMarketingSource {

    public static RemoteMarketingSource INSTANCE;

    /**
     * Synchronized so concurrent first calls cannot create two instances; every later call returns
     * the same object.
     */
    public static synchronized RemoteMarketingSource getInstance() {
        if (INSTANCE == null)  {
            INSTANCE = new RemoteMarketingSource() ;
        }
        return INSTANCE ;
    }

    @Override
    public void getBannerData(String bannerId, CallbackService.SuccessCallback<DataBannerResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Builds the call from the client returned by getServerTwo() and hands both callbacks to
        // ServerRequest.enqueue.
        new ServerRequest<>(getServerTwo()
                .getDataBannerToApi(bannerId))
                .enqueue(successCallback, errorCallback);
    }

}
