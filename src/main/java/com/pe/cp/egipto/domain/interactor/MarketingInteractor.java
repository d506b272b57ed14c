/*
 * Fetches banner data for an authorization value by forwarding the request to a
 * MarketingRepository.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.banner.DataBanner;
import com.pe.cp.egipto.domain.repository.MarketingRepository;

public class MarketingInteractor {

    private MarketingRepository marketingRepository;

    public MarketingInteractor(MarketingRepository marketingRepository) {
        this.marketingRepository = marketingRepository;
    }

    /**
     * Despite the name getListBanner, it calls the repository's getDataBanner and returns a
     * DataBanner rather than a list.
     */
    public void getListBanner(String authorization, CallbackService.SuccessCallback<DataBanner> callback, CallbackService.ErrorCallback error){
        marketingRepository.getDataBanner(authorization, callback, error);
    }

}
