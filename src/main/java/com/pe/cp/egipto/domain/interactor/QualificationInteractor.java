/*
 * Supports rating a dispatch. It fetches a DataAnswer for a dispatch, fetches a Dispatch through
 * tracking, and sends an answer; dispatch calls go to DispatchRepository and the tracking lookup
 * goes to TrackingRepository. The two repositories share nothing through this class.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.repository.DispatchRepository;
import com.pe.cp.egipto.domain.repository.TrackingRepository;

public class QualificationInteractor {

    private DispatchRepository dispatchRepository;
    private TrackingRepository trackingRepository;

    public QualificationInteractor(DispatchRepository dispatchRepository, TrackingRepository trackingRepository) {
        this.dispatchRepository = dispatchRepository;
        this.trackingRepository = trackingRepository;
    }

    /**
     * No token is passed here, unlike getTracking and sendAnswer.
     */
    public void getDataAnswer(String dispatchId, CallbackService.SuccessCallback<DataAnswer> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.dispatchRepository.getDataAnswer(dispatchId, successCallback, errorCallback);
    }

    public void getTracking(String token, String request, CallbackService.SuccessCallback<Dispatch> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.trackingRepository.getTracking(token, request, successCallback, errorCallback);
    }

    /**
     * rating and approval are boxed Integer and Boolean, so null can reach the repository. All
     * nine values keep their order, with the token coming after dispatchId.
     */
    public void sendAnswer(String questionId, Integer rating, String qualityId, String deliveryId, String comment, String email, String dispatchId, String token, Boolean approval, CallbackService.SuccessCallback<DataSingleAnswer> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.dispatchRepository.sendAnswer(questionId, rating, qualityId, deliveryId, comment, email, dispatchId, token, approval, successCallback, errorCallback);
    }
}
