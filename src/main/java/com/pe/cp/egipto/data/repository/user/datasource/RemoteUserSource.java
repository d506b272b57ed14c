package com.pe.cp.egipto.data.repository.user.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.BuilderCorporateResponse;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.LogInResponse;
import com.pe.cp.egipto.data.net.response.SignUpResponse;
import com.pe.cp.egipto.data.net.response.UbigeoResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IUserDataSource;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

/**
 * Remote half of the user data source. Each method wraps one call from getServerOne() in a
 * ServerRequest and enqueues it, so results reach the caller only through the success or error
 * callback, never as a return value.
 */
public class RemoteUserSource extends GetToRestApi implements IUserDataSource.IRemoteUserSource {

    private static RemoteUserSource INSTANCE;

    /**
     * Lazily built singleton. It is synchronized so two threads calling at once cannot each create
     * an instance. The class holds no per-call state, so one instance serves all callers.
     */
    public static synchronized RemoteUserSource getInstance(){
        if (INSTANCE == null){
            INSTANCE = new RemoteUserSource();
        }
        return INSTANCE;
    }

    @Override
    public void confirmSignUpStepOne(RequestOneBody requestOneBody, CallbackService.SuccessCallback<SignUpResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<SignUpResponse> request = new ServerRequest<>(getServerOne().signUpToApi(requestOneBody));
        request.enqueue(successCallback, errorCallback);
    }

    @Override
    public void confirmSignUpStepTwo(RequestOneBody requestOneBody, CallbackService.SuccessCallback<SignUpResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<SignUpResponse> request = new ServerRequest<>(getServerOne().signUpToApi(requestOneBody));
        request.enqueue(successCallback, errorCallback);
    }

    @Override
    public void getBuilderCorporate(String corpCode, CallbackService.SuccessCallback<BuilderCorporateResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BuilderCorporateResponse> request = new ServerRequest<>(getServerOne().getBuilderCorporateToApi(corpCode));
        request.enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListDepartments(CallbackService.SuccessCallback<UbigeoResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<UbigeoResponse> request = new ServerRequest<>(getServerOne().departmentToApi());
        request.enqueue(successCallback, errorCallback);
    }

    @Override
    public void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetMantenimientoResponse> request = new ServerRequest<>(getServerOne().getMantenimientoToApi());
        request.enqueue(successCallback, errorCallback);
    }

    /**
     * isCompanyUser is an int here, while RequestOneBody carries the same notion as a Boolean. A
     * caller has to convert between the two.
     */
    @Override
    public void logInEmail(String email, String password, int isCompanyUser, String tokenProfesional, CallbackService.SuccessCallback<LogInResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<LogInResponse> request = new ServerRequest<>(getServerOne().logInToApi(email, password, isCompanyUser, tokenProfesional));
        request.enqueue(successCallback, errorCallback);
    }

    /**
     * The body comes first and authorization second, and both are passed on in that order.
     */
    @Override
    public void logOut(RequestOneBody requestOneBody, String authorization, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(getServerOne().logOutToApi(requestOneBody, authorization));
        request.enqueue(successCallback, errorCallback);
    }

    @Override
    public void recoverPassword(String email, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(getServerOne().recoverPasswordToApi(email));
        request.enqueue(successCallback, errorCallback);
    }

    /**
     * The parameters arrive authorization first but are handed to sendTokenRespondeToApi body
     * first. Keep that swap in mind when editing either signature.
     */
    @Override
    public void sendTokensToService(String authorization, RequestOneBody requestOneBody, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(getServerOne().sendTokenRespondeToApi(requestOneBody, authorization));
        request.enqueue(successCallback, errorCallback);
    }
}
