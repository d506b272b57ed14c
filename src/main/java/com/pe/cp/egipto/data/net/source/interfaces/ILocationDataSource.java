/*
 * Declares the remote location contract: a single getDealers call keyed by hashKey that reports a
 * GetDealersResponse or an error through its callbacks.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.GetDealersResponse;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface ILocationDataSource {

    interface IRemoteLocationSource {
        void getDealers(String hashKey,
                        SuccessCallback<GetDealersResponse> success,
                        ErrorCallback error);

    }
}
