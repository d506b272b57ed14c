/*
 * Defines fetching notifications for a user and filter, and marking a set of them, with results
 * delivered through typed success and error callbacks.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.NotificationsData;

import java.util.List;

public interface NotificationRepository {
    void getNotification(
            String userId,
            String filter,
            CallbackService.SuccessCallback<NotificationsData> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Marks every id in the given list under one id and reports only a String on success.
     */
    void markNotification(
            String id,
            List<String> data,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );
}
