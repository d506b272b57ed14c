/*
 * Declares the remote tracking calls. Each takes a token and a programming id and reports through
 * a typed success callback or an error callback.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.GetDataRecordDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataTrackingResponse;
import com.pe.cp.egipto.data.net.response.TrackingResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface ITrackingDataSource {
    interface IRemoteTrackingSource {
        /**
         * idProgramming is a String here while ISchedulingDataSource takes it as an int, so
         * callers have to convert it. type is an extra String whose accepted values the signature
         * does not fix.
         */
        void getDataTracking(String userToken, String idProgramming,String type,
                             CallbackService.SuccessCallback<GetNewDataTrackingResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getTrackingDetailToApi(String token, String idProgramming,
                                    CallbackService.SuccessCallback<TrackingResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getDataRecordDispatch(String userToken, String idProgramming,
                                   CallbackService.SuccessCallback<GetDataRecordDispatchResponse> successCallback, CallbackService.ErrorCallback errorCallback);
    }
}
