/*
 * Fetches the tracking detail of one past order by access token and order id from
 * TrackingRepository. It returns an OrderTracking through the success callback, or a failure
 * through the error callback.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.repository.TrackingRepository;

public class TrackingHistoryInteractor {

    private TrackingRepository trackingRepository;

    public TrackingHistoryInteractor(TrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    public void getTrackingHistoryDetail(String accessToken, String orderId, CallbackService.SuccessCallback<OrderTracking> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.trackingRepository.getTrackingHistoryDetail(accessToken, orderId, successCallback, errorCallback);
    }
}
