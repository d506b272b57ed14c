/*
 * Declares reading a user's notification settings as a DataConfigNotification and updating them
 * with a message and separate mail and SMS flags, both through callbacks.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataConfigNotification;

public interface SettingRepository {

    void getConfigNotification(String token, CallbackService.SuccessCallback<DataConfigNotification> success, CallbackService.ErrorCallback error);

    void configNotification(String token, String message, boolean notifyMail, boolean notifySms, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);
}
