/*
 * Declares the remote user calls, all returning void and reporting through a typed success
 * callback or an error callback. sendTokensToService, both confirmSignUp steps and logOut each
 * take a RequestOneBody, so one request type is reused across four different calls.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.BuilderCorporateResponse;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.LogInResponse;
import com.pe.cp.egipto.data.net.response.SignUpResponse;
import com.pe.cp.egipto.data.net.response.UbigeoResponse;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface IUserDataSource {
    interface IRemoteUserSource {
        void sendTokensToService(String userToken, RequestOneBody requestOneBody,
                                 CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * getListDepartments, both confirmSignUp steps, recoverPassword and getMantenimiento take
         * no user token, so nothing in their signatures ties them to an existing session.
         */
        void getListDepartments(CallbackService.SuccessCallback<UbigeoResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * Both sign-up steps take the same RequestOneBody type and deliver SignUpResponse. Step
         * two is declared before step one, so declaration order says nothing about call order.
         */
        void confirmSignUpStepTwo(RequestOneBody requestOneBody,
                                  CallbackService.SuccessCallback<SignUpResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void confirmSignUpStepOne(RequestOneBody requestOneBody,
                                  CallbackService.SuccessCallback<SignUpResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * logInEmail takes the device type as an int and also a userToken, both passed alongside
         * the e-mail and password.
         */
        void logInEmail(String email, String password, int deviceType, String userToken,
                        CallbackService.SuccessCallback<LogInResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void logOut(RequestOneBody requestOneBody, String userToken,
                        CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void recoverPassword(String email,
                             CallbackService.SuccessCallback< BaseResponse > successCallback, CallbackService.ErrorCallback errorCallback);

        void getBuilderCorporate(String token,
                                 CallbackService.SuccessCallback<BuilderCorporateResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> successCallback, CallbackService.ErrorCallback errorCallback);
    }
}
