/*
 * Declares the remote notification contract: fetching notifications for a session and tag, and
 * marking them through a RequestNotificationBody. Both take the session string first and report
 * through success and error callbacks.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetNotificationsDataResponse;
import com.pe.cp.egipto.data.request.RequestNotificationBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface INotificationDataSource {

    interface IRemoteNotificationDataSource {

        void getNotification(String session,
                             String tag,
                             SuccessCallback<GetNotificationsDataResponse> success,
                             ErrorCallback error);

        /**
         * Returns only a BaseResponse, not the updated notifications.
         */
        void markNotification(String session,
                              RequestNotificationBody body,
                              SuccessCallback<BaseResponse> success,
                              ErrorCallback error);

    }
}
