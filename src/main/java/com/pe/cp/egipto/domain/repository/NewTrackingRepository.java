/*
 * Defines the tracking contract: one-shot fetches of tracking and dispatch-record data, a live GPS
 * feed for mixers, and two listener shutdown calls. The live feed hands lists of MixerGps to its
 * success callback, and the stop methods take no callbacks.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;

import java.util.ArrayList;

public interface NewTrackingRepository {
    void getDataTracking(
            String workId,
            String filter,
            String stateId,
            CallbackService.SuccessCallback<DataTracking> success,
            CallbackService.ErrorCallback error
    );

    void getDataRecordDispatch(
            String id,
            String filter,
            CallbackService.SuccessCallback<DataRecordDispatch> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes a list of String ids and delivers a whole ArrayList of MixerGps per update instead of
     * a single position.
     */
    void startRealTimeListMixerGPS(
            ArrayList<String> data,
            CallbackService.SuccessCallback<ArrayList<MixerGps>> success,
            CallbackService.ErrorCallback error
    );
    /**
     * Neither stop method takes callbacks or returns a value, so stopping gives no feedback to the
     * caller.
     */
    void stopListenerMixerGPSFirebase();

    void stopListenerListTrackingFirebase();
}
