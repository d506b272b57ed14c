package com.pe.cp.egipto.domain.repository;

import android.content.Context;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.DataUser;
import com.pe.cp.egipto.domain.model.Ubigeo;

import java.util.ArrayList;

/**
 * All results come through callbacks. Session-scoped calls take the token explicitly rather than
 * reading stored state.
 */
public interface UserRepository {
    void logOut(String token, String deviceToken, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * This is the only call here that needs a Context.
     */
    void refreshTokenAuth(Context mContext, String refreshToken, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * Uses only callbacks, so the caller supplies no input.
     */
    void recoveryTokenDeviceEgipto(CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * Registers the device token together with the refresh token, platform and app version for one
     * participant.
     */
    void sendTokensToService(String refreshToken, String deviceToken, String platform, String appVersion, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * The password argument is passed through as given, so callers must supply the form the
     * service expects.
     */
    void logInEmail(String userEntity, String passwordEnc, int role, String keyApp, CallbackService.SuccessCallback<DataUser> success, CallbackService.ErrorCallback error);

    void recoverPassword(String userEntity, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void getListDepartments(CallbackService.SuccessCallback<ArrayList<Ubigeo>> success, CallbackService.ErrorCallback error);

    void getBuilderCorporate(String payCode, CallbackService.SuccessCallback<BuilderCorporate> success, CallbackService.ErrorCallback error);

    /**
     * Sign-up is split into two calls. Step two repeats the identity fields from step one and adds
     * the address and ubigeo identifiers.
     */
    void confirmSignUpStepOne(String doi, String configuration, String names, String surnames, String email, String cellular, Boolean isChecked, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void confirmSignUpStepTwo(String doi, String password, String names, String surnames, String email, String cellular, String address, String ubigeoId, String departamentId, String provinceId, String districtId, Boolean isChecked, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

}
