/*
 * Declares tracking reads and live subscriptions. The three get methods take a token with a date
 * or an id and report through their callbacks. The two startRealTime methods take callbacks for
 * order detail and for mixer GPS lists, and each is paired with a no-argument stop method that the
 * caller invokes to end it.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;

import java.util.ArrayList;

public interface TrackingRepository {
    void getTrackingActiveDetail(String token, String currentDate, CallbackService.SuccessCallback<DataTracking> success, CallbackService.ErrorCallback error);

    void getTrackingHistoryDetail(String token, String currentDate, CallbackService.SuccessCallback<OrderTracking> success, CallbackService.ErrorCallback error);

    void getTracking(String token, String id, CallbackService.SuccessCallback<Dispatch> success, CallbackService.ErrorCallback error);

    /**
     * Unlike the get methods, neither start method takes a token; the list subscription needs a
     * participantId, and both take a date-time string.
     */
    void startRealTimeListTracking(String participantId, String currentDateTime, CallbackService.SuccessCallback<OrderDetail> success, CallbackService.ErrorCallback error);

    void stopListenerListTrackingFirebase();

    void startRealTimeListMixerGPS(String currentDateTime, CallbackService.SuccessCallback<ArrayList<MixerGps>> success, CallbackService.ErrorCallback error);

    void stopListenerMixerGPSFirebase();
}
