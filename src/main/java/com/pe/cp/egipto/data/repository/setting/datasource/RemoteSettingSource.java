/*
 * Singleton data source that sends notification-settings calls to the REST API, one call to save
 * the configuration and one to read it back. Each method wraps the call built by getServerNotif()
 * in a ServerRequest and enqueues it with the caller's callbacks.
 */
package com.pe.cp.egipto.data.repository.setting.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetDataConfigNotificationResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.ISettingDataSource;
import com.pe.cp.egipto.data.request.RequestConfigBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

/**
 * Source de conexion a la API de preferencias
 */
public class RemoteSettingSource extends GetToRestApi implements ISettingDataSource.IRemoteSettingDataSource {

    /**
     * Lazily created shared instance; it is null until the first getInstance call.
     */
    private static RemoteSettingSource INSTANCE;

    /**
     * Synchronized so that two threads calling at the same time cannot each build a separate
     * instance.
     */
    public static synchronized RemoteSettingSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteSettingSource();
        }
        return INSTANCE;
    }


    @Override
    public void configNotification(String token, RequestConfigBody requestConfigBody, CallbackService.SuccessCallback<BaseResponse> baseResponseSuccessCallback, CallbackService.ErrorCallback errorCallback) {
        // The token goes to the API call unchanged, so any prefix it needs must already be on it.
        new ServerRequest<>(getServerNotif().configNotificationToApi(requestConfigBody, token)).enqueue(baseResponseSuccessCallback, errorCallback);
    }

    @Override
    public void getConfigNotification(String token, CallbackService.SuccessCallback<GetDataConfigNotificationResponse> callback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerNotif().getConfigNotificationToApi(token)).enqueue(callback, errorCallback);
    }

}
