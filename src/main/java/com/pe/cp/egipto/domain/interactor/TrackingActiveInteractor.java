/*
 * Feeds the live tracking views with a one-off detail fetch plus two real-time feeds, mixer GPS
 * positions and order tracking, each with a matching stop method. All of it is delegated to
 * TrackingRepository. This class stores only the repository reference, so any listener started by
 * the start methods is held by the repository.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;
import com.pe.cp.egipto.domain.repository.TrackingRepository;

import java.util.ArrayList;

public class TrackingActiveInteractor {

    private TrackingRepository trackingRepository;

    public TrackingActiveInteractor(TrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    public void getTrackingDetail(String token, String request, CallbackService.SuccessCallback<DataTracking> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Maps to getTrackingActiveDetail, a repository method with a different name.
        this.trackingRepository.getTrackingActiveDetail(token, request, successCallback, errorCallback);
    }

    public void startRealTimeListMixerGPS(String token, CallbackService.SuccessCallback<ArrayList<MixerGps>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.trackingRepository.startRealTimeListMixerGPS(token, successCallback, errorCallback);
    }

    public void startRealTimeListTracking(String idTracking, String statusList, CallbackService.SuccessCallback<OrderDetail> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Unlike the GPS feed, this one takes no token, only the tracking id and a status list
        // given as a String.
        this.trackingRepository.startRealTimeListTracking(idTracking, statusList, successCallback, errorCallback);
    }

    public void stopListenerListTrackingFirebase() {
        this.trackingRepository.stopListenerListTrackingFirebase();
    }

    public void stopListenerMixerGPSFirebase() {
        this.trackingRepository.stopListenerMixerGPSFirebase();
    }
}
