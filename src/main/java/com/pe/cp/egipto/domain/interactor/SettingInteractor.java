/*
 * Reads and writes notification settings through SettingRepository and holds no state beyond that
 * reference.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataConfigNotification;
import com.pe.cp.egipto.domain.repository.SettingRepository;

public class SettingInteractor {

    private SettingRepository settingRepository;

    public SettingInteractor(SettingRepository settingRepository) {
        this.settingRepository = settingRepository;
    }

    /**
     * Both flags are primitive booleans, so they cannot be null and are always sent. This write
     * needs userId and token, while the read below needs only the token.
     */
    public void configNotification(String userId, String token, boolean towerCraneFlag, boolean pocketMixerFlag, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.settingRepository.configNotification(userId, token, towerCraneFlag, pocketMixerFlag, successCallback, errorCallback);
    }

    public void getConfigNotification(String token, CallbackService.SuccessCallback<DataConfigNotification> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.settingRepository.getConfigNotification(token, successCallback, errorCallback);
    }
}
