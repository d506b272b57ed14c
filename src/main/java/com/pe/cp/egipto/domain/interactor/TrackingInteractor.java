/*
 * Passes tracking requests straight through to a NewTrackingRepository and adds no logic of its
 * own. Each fetch or start method hands the caller's success and error callbacks to the
 * repository, so results arrive through those callbacks rather than as return values. A GPS
 * listener started here is stopped through the matching stop method on the same repository.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.repository.NewTrackingRepository;

import java.util.ArrayList;

public class TrackingInteractor {

    /**
     * Set once in the constructor. Every method dereferences it, so a null repository fails on the
     * first call.
     */
    private NewTrackingRepository trackingRepository;

    public TrackingInteractor(NewTrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    /**
     * The DataTracking type here is the one from the tracking package, not the model-package class
     * of the same name.
     */
    public void getDataTracking(String orderId, String workCode, String countryId, CallbackService.SuccessCallback<DataTracking> successCallback, CallbackService.ErrorCallback errorCallback){
        trackingRepository.getDataTracking(orderId, workCode, countryId, successCallback, errorCallback);
    }

    public void getRecordDispatchData(String orderId, String workCode,
                                      CallbackService.SuccessCallback<DataRecordDispatch> successCallback, CallbackService.ErrorCallback errorCallback){
        trackingRepository.getDataRecordDispatch(orderId, workCode, successCallback, errorCallback);
    }

    public void startRealTimeListMixerGPS(ArrayList<String> listMixerCode, CallbackService.SuccessCallback<ArrayList<MixerGps>> successCallback, CallbackService.ErrorCallback errorCallback){
        trackingRepository.startRealTimeListMixerGPS(listMixerCode, successCallback, errorCallback);
    }

    public void stopListenerListTrackingFirebase(){
        trackingRepository.stopListenerListTrackingFirebase();
    }

    public void stopListenerMixerGPSFirebase(){
        trackingRepository.stopListenerMixerGPSFirebase();
    }
}
