/*
 * Forwards sign-in related calls to a UserRepository: email login, device token registration, auth
 * token refresh and device token recovery. Results arrive only through the caller's callbacks.
 */
package com.pe.cp.egipto.domain.interactor;

import android.content.Context;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataUser;
import com.pe.cp.egipto.domain.repository.UserRepository;

public class LogInInteractor {

    private UserRepository userRepository;

    public LogInInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void sendTokensToService(String email, String deviceName, String os, String deviceId, String toke, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback callbackError) {
        userRepository.sendTokensToService(email, deviceName, os, deviceId, toke, callback, callbackError);
    }

    /**
     * Calls the repository's logInEmail. typeOfUser is forwarded as an int without any range
     * check.
     */
    public void logIn(String email, String password, int typeOfUser, String token, CallbackService.SuccessCallback<DataUser> callback, CallbackService.ErrorCallback errorCallback) {
        userRepository.logInEmail(email, password, typeOfUser, token, callback, errorCallback);
    }

    /**
     * The only method here that needs an Android Context, which is passed through together with
     * the refresh URL.
     */
    public void refreshTokenAuth(Context context, String urlRefresh, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback callbackError) {
        userRepository.refreshTokenAuth(context, urlRefresh, callback, callbackError);
    }

    /**
     * Takes no inputs and delivers a String through the success callback.
     */
    public void recoveryTokenDeviceEgipto(CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback errorCallback) {
        userRepository.recoveryTokenDeviceEgipto(callback, errorCallback);
    }

}
