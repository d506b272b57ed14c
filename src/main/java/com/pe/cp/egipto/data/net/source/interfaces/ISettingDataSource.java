/*
 * Declares two remote notification-setting calls. One sends a RequestConfigBody and the other
 * delivers GetDataConfigNotificationResponse, and both report through success or error callbacks.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetDataConfigNotificationResponse;
import com.pe.cp.egipto.data.request.RequestConfigBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface ISettingDataSource {
    interface IRemoteSettingDataSource {
        /**
         * The token comes before the body here, as in IUserDataSource.sendTokensToService, whereas
         * the programming and scheduling calls put the body first.
         */
        void configNotification(String userToken, RequestConfigBody requestBody,
                                CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getConfigNotification(String userToken,
                                   CallbackService.SuccessCallback<GetDataConfigNotificationResponse> successCallback, CallbackService.ErrorCallback errorCallback);

    }
}
