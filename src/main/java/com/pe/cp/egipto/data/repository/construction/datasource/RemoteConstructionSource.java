/*
 * Lazily created singleton that sends the construction-catalog requests. Each method builds an API
 * call from a server accessor inherited from GetToRestApi, wraps it in a ServerRequest and calls
 * enqueue with the caller's success and error callbacks, so results come back only through those
 * callbacks. getConSolSegCat and getListProduct use getServerOne, while getProductDetail uses
 * getServerTwo.
 */
package com.pe.cp.egipto.data.repository.construction.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.ConSolSegCatResponse;
import com.pe.cp.egipto.data.net.response.ListProductResponse;
import com.pe.cp.egipto.data.net.response.ProductDetailResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IConstructionDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteConstructionSource extends GetToRestApi implements IConstructionDataSource.IRemoteConstructionSource {

    private static RemoteConstructionSource INSTANCE;

    /**
     * Synchronized so that two threads making the first call at the same moment cannot each create
     * an instance; later calls return the stored one.
     */
    public static synchronized RemoteConstructionSource getInstance(){
        if (INSTANCE==null) {
            INSTANCE=new RemoteConstructionSource();
        }
        return INSTANCE;
    }

    @Override
    public void getConSolSegCat(String token,
                                CallbackService.SuccessCallback<ConSolSegCatResponse> successCallback,
                                CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getConSolSegCatToApi(token)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListProduct(String token, String typeCodePar, String conSecPar,
                               CallbackService.SuccessCallback<ListProductResponse> successCallback,
                               CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getListProductToApi(token, typeCodePar, conSecPar))
                .enqueue(successCallback, errorCallback);
    }

    @Override
    public void getProductDetail(int bindInt, String token,
                                 CallbackService.SuccessCallback<ProductDetailResponse> successCallback,
                                 CallbackService.ErrorCallback errorCallback) {
        // The arguments are passed in the order token then bindInt, which is the reverse of this
        // method's own parameter order.
        new ServerRequest<>(getServerTwo().getProductDetailToApi(token, bindInt))
                .enqueue(successCallback, errorCallback);
    }
}
