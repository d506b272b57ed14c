/*
 * Gives tracking data access through remote REST calls, with one shared instance of the source.
 * Each method builds a call from one of the two server clients inherited from GetToRestApi and
 * wraps it in a ServerRequest. It then enqueues the request so the response or failure reaches the
 * given callbacks asynchronously. The dispatch and new-tracking lookups use the second client, and
 * the tracking detail lookup uses the first.
 */
package com.pe.cp.egipto.data.repository.tracking.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.GetDataRecordDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataTrackingResponse;
import com.pe.cp.egipto.data.net.response.TrackingResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.ITrackingDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteTrackingSource extends GetToRestApi implements ITrackingDataSource.IRemoteTrackingSource {

    private static RemoteTrackingSource INSTANCE;

    /**
     * The instance is created lazily and guarded by the class lock, so concurrent first calls
     * still share one instance.
     */
    public synchronized static RemoteTrackingSource getInstance(){
        if (INSTANCE == null){
            INSTANCE = new RemoteTrackingSource();
        }
        return INSTANCE;
    }

    @Override
    public void getDataTracking(String iD, String tracking, String email, final CallbackService.SuccessCallback<GetNewDataTrackingResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The method returns right after enqueueing, and its result arrives only through
        // successCallback or errorCallback.
        new ServerRequest<>(getServerTwo().getDataTracking(iD, tracking, email)).enqueue(successCallback, errorCallback);
    }


    @Override
    public void getDataRecordDispatch(String ruc, String doc, final CallbackService.SuccessCallback<GetDataRecordDispatchResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerTwo().getDataRecordDispatch(ruc, doc)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getTrackingDetailToApi(String id, String tracking, final CallbackService.SuccessCallback<TrackingResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Unlike the other two lookups, this one goes through the first server client.
        new ServerRequest<>(getServerOne().getTrackingDetailToApi(id, tracking)).enqueue(successCallback, errorCallback);
    }
}
