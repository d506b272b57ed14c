/*
 * Declares the remote marketing contract: one getBannerData call keyed by hashKey, whose
 * DataBannerResponse or error arrives through the callbacks.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.DataBannerResponse;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IMarketingDataSource {

    interface IRemoteMarketingSource {

        void getBannerData(String hashKey,
                           SuccessCallback<DataBannerResponse> success,
                           ErrorCallback error);
    }
}
