/*
 * Fetches a user's notifications and marks a list of notifications by id, turning network
 * responses into domain results. The constructor takes the remote data source from SourceFactory
 * and casts it to the notification interface, while the mapper is supplied by the caller. Both
 * operations prefix the token with "Bearer " and route the response through a handler that either
 * maps it or extracts its message before calling the success callback. Failures of the request
 * itself go straight to the error callback.
 */
package com.pe.cp.egipto.data.repository.notification;

import com.pe.cp.egipto.data.mapper.mapperNotification.MapperNotificationsDataEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetNotificationsDataResponse;
import com.pe.cp.egipto.data.net.response.NotificationsDataEntity;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.INotificationDataSource;
import com.pe.cp.egipto.data.request.RequestNotificationBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.NotificationsData;
import com.pe.cp.egipto.domain.repository.NotificationRepository;

import java.util.List;

import com.google.android.gms.cloudmessaging.AppHelpers;

public class NotificationRepositoryImpl implements NotificationRepository {

    private INotificationDataSource.IRemoteNotificationDataSource remoteRepository;
    private MapperNotificationsDataEntity mapperNotificationsDataEntity;

    public NotificationRepositoryImpl(MapperNotificationsDataEntity mapperNotificationsDataEntity) {
        // The cast expects SourceFactory to return an IRemoteNotificationDataSource for
        // REMOTE_NOTIFICATION; any other type throws ClassCastException here, at construction
        // time.
        this.remoteRepository = (INotificationDataSource.IRemoteNotificationDataSource) SourceFactory.getRepository(Source.REMOTE_NOTIFICATION);
        this.mapperNotificationsDataEntity = mapperNotificationsDataEntity;
    }

    @Override
    public void getNotification(String xApiKey, String authorization, CallbackService.SuccessCallback<NotificationsData> resultSuccess, CallbackService.ErrorCallback resultError) {
        // The prefixed token goes into the parameter that the data source names xHashValue, so
        // authorization "abc" is sent as "Bearer abc". resultError is passed both to the handler
        // and directly, which means request failures skip the handler.
        remoteRepository.getNotification(xApiKey, "Bearer " + authorization,
                (GetNotificationsDataResponse mResult) -> handleNotificationResponse(resultSuccess, resultError, mResult),
                resultError);
    }

    @Override
    public void markNotification(String authorization, List<String> notificationId, CallbackService.SuccessCallback<String> resultSuccess, CallbackService.ErrorCallback resultError) {
        // The id list is set on the body as given, so an empty list is still sent.
        RequestNotificationBody body = new RequestNotificationBody();
        body.setNotificationId(notificationId);
        remoteRepository.markNotification("Bearer " + authorization, body,
                (BaseResponse mResult) -> handleMarkNotificationResponse(resultSuccess, mResult), resultError);
    }

    public void handleNotificationResponse(CallbackService.SuccessCallback<NotificationsData> resultSuccess, CallbackService.ErrorCallback resultError, GetNotificationsDataResponse response) {
        NotificationsDataEntity notificationsDataEntity = response.getNotificationsDataEntity();

        // A response without a data entity never reaches resultSuccess. Instead resultError is
        // handed to AppHelpers.sendError together with a fixed message.
        if (notificationsDataEntity != null) {
            NotificationsData notificationsData = mapperNotificationsDataEntity.map(notificationsDataEntity);
            resultSuccess.onSuccess(notificationsData);
        } else {
            AppHelpers.sendError("Ocurri\u00f3 un error.", resultError);
        }
    }

    /**
     * Static and stateless: it forwards the response's message field, possibly null, to
     * resultSuccess. Unlike handleNotificationResponse, no check on the response content decides
     * between success and error here.
     */
    public static void handleMarkNotificationResponse(CallbackService.SuccessCallback<String> resultSuccess, BaseResponse response) {
        String mMessage = response.message;
        resultSuccess.onSuccess(mMessage);
    }
}
