/*
 * Forwards notification reads and mark requests to a NotificationRepository and adds no logic of
 * its own; every result or failure reaches the caller only through the callbacks passed in.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.NotificationsData;
import com.pe.cp.egipto.domain.repository.NotificationRepository;

import java.util.List;

public class NotificationInteractor {

    /**
     * Set once by the constructor and never null-checked, so a null repository fails with a
     * NullPointerException on the first call.
     */
    private NotificationRepository notificationRepository;

    public NotificationInteractor(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    public void getNotification(String userId, String token, CallbackService.SuccessCallback<NotificationsData> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.notificationRepository.getNotification(userId, token, successCallback, errorCallback);
    }

    /**
     * Unlike getNotification, this takes no userId, and the ids list is handed over without being
     * changed here.
     */
    public void markNotification(String token, List<String> notificationIds, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.notificationRepository.markNotification(token, notificationIds, successCallback, errorCallback);
    }
}
