/*
 * Sends notification fetch and mark requests through the service returned by the inherited
 * getServerNotif(), using one lazily created shared instance. Each method wraps the returned call
 * in a ServerRequest and enqueues it, so results arrive later through result or failure.
 */
package com.pe.cp.egipto.data.repository.notification.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetNotificationsDataResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.INotificationDataSource;
import com.pe.cp.egipto.data.request.RequestNotificationBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteNotificationSource extends GetToRestApi implements INotificationDataSource.IRemoteNotificationDataSource {

    private static RemoteNotificationSource INSTANCE;

    /**
     * Synchronized lazy creation, so concurrent first calls still end up sharing one instance.
     */
    public static synchronized RemoteNotificationSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteNotificationSource();
        }

        return INSTANCE;
    }

    @Override
    public void getNotification(String xApiKey, String xHashValue, CallbackService.SuccessCallback<GetNotificationsDataResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<GetNotificationsDataResponse> request = new ServerRequest<>(this.getServerNotif().getNotificationToApi(xApiKey, xHashValue));
        request.enqueue(result, failure);
    }

    @Override
    public void markNotification(String xHashValue, RequestNotificationBody body, CallbackService.SuccessCallback<BaseResponse> result, CallbackService.ErrorCallback failure) {
        // The service call takes body first and xHashValue second, the reverse of this method's
        // parameter order.
        ServerRequest<BaseResponse> request = new ServerRequest<>(this.getServerNotif().markNotificationToApi(body, xHashValue));
        request.enqueue(result, failure);
    }
}
