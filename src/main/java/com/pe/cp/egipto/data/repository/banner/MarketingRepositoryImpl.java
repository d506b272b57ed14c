/*
 * Fetches a banner by id from the remote marketing source and converts the raw response into a
 * domain DataBanner before handing it to the caller. Success responses go through mapDataBanner,
 * which applies the injected mapper to the response's banner entity. Errors reach the caller's
 * callback unchanged.
 */
package com.pe.cp.egipto.data.repository.banner;

import com.pe.cp.egipto.data.mapper.banner.MapperDataBannerEntity;
import com.pe.cp.egipto.data.net.response.DataBannerResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IMarketingDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.banner.DataBanner;
import com.pe.cp.egipto.domain.repository.MarketingRepository;

public class MarketingRepositoryImpl implements MarketingRepository {

    private IMarketingDataSource.IRemoteMarketingSource remoteRepository;
    private IMarketingDataSource.IRemoteMarketingSource jsonRepository;

    private MapperDataBannerEntity mapperDataBannerEntity;

    public MarketingRepositoryImpl(MapperDataBannerEntity mapperDataBannerEntity) {
        // Both sources come from SourceFactory and are cast to the remote marketing interface, so
        // the factory must return an implementation of it for each key or construction fails with
        // a ClassCastException.
        this.remoteRepository = (IMarketingDataSource.IRemoteMarketingSource) SourceFactory.getRepository(Source.REMOTE_MARKETING);
        this.jsonRepository = (IMarketingDataSource.IRemoteMarketingSource) SourceFactory.getRepository(Source.JSON);
        this.mapperDataBannerEntity = mapperDataBannerEntity;
    }

    @Override
    public void getDataBanner(String bannerId, CallbackService.SuccessCallback<DataBanner> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Wraps the caller's callback so the DataBannerResponse is mapped to a DataBanner before
        // delivery.
        CallbackService.SuccessCallback<DataBannerResponse> onSuccess = response -> mapDataBanner(successCallback, response);
        CallbackService.ErrorCallback onError = errorCallback;
        remoteRepository.getBannerData(bannerId, onSuccess, onError);
    }

    /**
     * Static entry point that runs the same mapping as the success path on a given instance.
     */
    public static void handleDataBannerResponse(MarketingRepositoryImpl repository, CallbackService.SuccessCallback<DataBanner> successCallback, DataBannerResponse response) {
        repository.mapDataBanner(successCallback, response);
    }

    private void mapDataBanner(CallbackService.SuccessCallback<DataBanner> successCallback, DataBannerResponse response) {
        successCallback.onSuccess(mapperDataBannerEntity.map(response.getDataBannerEntity()));
    }
}
