/*
 * Declares account operations: login, logout, password recovery, auth-token refresh, device-token
 * registration, department and corporate-builder lookups, and the two-step sign-up. Every result
 * goes to the success callback and every failure to the error callback instead of being returned.
 */
package com.pe.cp.egipto.domain.repository;

import android.content.Context;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.DataUser;
import com.pe.cp.egipto.domain.model.Ubigeo;

import java.util.ArrayList;

public interface UserRepository {
    void logOut(String token, String deviceToken, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * The only method here that needs an Android Context, which is passed first.
     */
    void refreshTokenAuth(Context mContext, String refreshToken, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * Takes no input at all and yields a String through its callback.
     */
    void recoveryTokenDeviceEgipto(CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * Registers the refresh token and device token together with platform, app version and
     * participant id in one call.
     */
    void sendTokensToService(String refreshToken, String deviceToken, String platform, String appVersion, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * Takes the user entity, a password string, an int role and an app key, and yields a DataUser.
     */
    void logInEmail(String userEntity, String passwordEnc, int role, String keyApp, CallbackService.SuccessCallback<DataUser> success, CallbackService.ErrorCallback error);

    void recoverPassword(String userEntity, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void getListDepartments(CallbackService.SuccessCallback<ArrayList<Ubigeo>> success, CallbackService.ErrorCallback error);

    /**
     * Looks up by payCode alone, with no token.
     */
    void getBuilderCorporate(String payCode, CallbackService.SuccessCallback<BuilderCorporate> success, CallbackService.ErrorCallback error);

    /**
     * Sign-up is split into two calls. Step two repeats the account fields from step one (email,
     * password and its confirmation, name, lastname, phone) and adds the company's RUC, business
     * name, department, province and district. companyUser marks a company sign-up.
     */
    void confirmSignUpStepOne(String email, String password, String confirmationPassword, String name, String lastname, String phone, Boolean companyUser, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void confirmSignUpStepTwo(String email, String password, String confirmationPassword, String name, String lastname, String phone, String ruc, String businessName, String department, String province, String district, Boolean companyUser, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

}
