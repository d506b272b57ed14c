/*
 * Defines a single asynchronous fetch of banner data for a filter String, which returns DataBanner
 * through a success callback or reports failure through an ErrorCallback.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.banner.DataBanner;

public interface MarketingRepository {
    void getDataBanner(
            String filter,
            CallbackService.SuccessCallback<DataBanner> success,
            CallbackService.ErrorCallback error
    );
}
