/*
 * Turns notification-setting requests into calls on the remote setting source and adapts their
 * results for the domain layer. configNotification nests the mobile and email flags in a channel
 * body inside a config body, prefixes the token with "Bearer ", and hands back only the response
 * message. getConfigNotification passes the returned entity through the mapper supplied at
 * construction, and a response lacking that entity goes to the error path.
 */
package com.pe.cp.egipto.data.repository.setting;

import com.pe.cp.egipto.data.mapper.mapperSetting.MapperDataConfigNotificationEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.DataConfigNotificationEntity;
import com.pe.cp.egipto.data.net.response.GetDataConfigNotificationResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.ISettingDataSource;
import com.pe.cp.egipto.data.request.RequestChannelBody;
import com.pe.cp.egipto.data.request.RequestConfigBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataConfigNotification;
import com.pe.cp.egipto.domain.repository.SettingRepository;

import com.google.android.gms.cloudmessaging.AppHelpers;

public class SettingRepositoryImpl implements SettingRepository {
    private MapperDataConfigNotificationEntity mapperDataConfigNotificationEntity;
    /**
     * Fetched from SourceFactory and cast each time an instance is constructed. If the factory
     * returns another type for REMOTE_SETTING, construction throws ClassCastException.
     */
    private ISettingDataSource.IRemoteSettingDataSource remoteRepository = (ISettingDataSource.IRemoteSettingDataSource) SourceFactory.getRepository(Source.REMOTE_SETTING);

    public SettingRepositoryImpl(MapperDataConfigNotificationEntity configNotificationEntity) {
        this.mapperDataConfigNotificationEntity = configNotificationEntity;
    }

    @Override
    public void configNotification(final String token, String receive, boolean mobile,
                                   boolean email, final CallbackService.SuccessCallback<String> success,
                                   CallbackService.ErrorCallback error) {

        // The channel body only travels inside configBody, so it must be attached before the
        // remote call; the remote call receives configBody alone.
        RequestChannelBody channelBody = new RequestChannelBody();
        channelBody.setMobile(mobile);
        channelBody.setEmail(email);
        RequestConfigBody configBody = new RequestConfigBody();
        configBody.setReceive(receive);
        configBody.setChannel(channelBody);

        // The prefix is added here, so a token that already carries "Bearer " would be sent as
        // "Bearer Bearer ...".
        remoteRepository.configNotification("Bearer " + token,
                configBody,
                new CallbackService.SuccessCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        notifyConfigSuccess(success, response);
                    }
                },
                error::onError);
    }

    @Override
    public void getConfigNotification(final String token, final CallbackService.SuccessCallback<DataConfigNotification> success,
                                      CallbackService.ErrorCallback error) {

        // Unlike configNotification, the error callback goes straight to the remote source. The
        // same callback is also given to the response handler for a response without an entity.
        remoteRepository.getConfigNotification("Bearer " + token,
                new CallbackService.SuccessCallback<GetDataConfigNotificationResponse>() {
                    @Override
                    public void onSuccess(GetDataConfigNotificationResponse response) {
                        handleConfigNotificationResponse(SettingRepositoryImpl.this, success, error, response);
                    }
                },
                error);
    }

    /**
     * Hands the caller only response.message; any other field of the BaseResponse is dropped.
     */
    public static void notifyConfigSuccess(CallbackService.SuccessCallback<String> success, BaseResponse response) {
        success.onSuccess(response.message);
    }

    /**
     * Static, so the repository is passed in to reach its private mapper from inside the anonymous
     * callback in getConfigNotification.
     */
    public static void handleConfigNotificationResponse(SettingRepositoryImpl repository, CallbackService.SuccessCallback<DataConfigNotification> success,
                                                        CallbackService.ErrorCallback error, GetDataConfigNotificationResponse response) {
        DataConfigNotificationEntity dataConfigNotificationEntity = response.getDataConfigNotificationEntity();
        // A response without an entity never reaches the mapper or the success callback. That
        // case goes to AppHelpers.sendError with a fixed message and the error callback instead.
        if (dataConfigNotificationEntity != null)
            success.onSuccess(repository.mapperDataConfigNotificationEntity.map(dataConfigNotificationEntity));
        else {
            AppHelpers.sendError("Ocurri\u00f3 un error.", error);
        }
    }
}
