/*
 * Forwards each profile operation to the first server client inherited from GetToRestApi, through
 * a lazily created shared instance. Every method wraps the client's call object in a ServerRequest
 * typed to the expected response and enqueues it with the caller's callbacks, returning nothing
 * directly. When called from ProfileRepositoryImpl, the token has already passed through
 * ErrorCodeChecker.withBearer and is forwarded here as given. Request bodies are passed on
 * unchanged.
 */
package com.pe.cp.egipto.data.repository.profile.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetAllCorporatesResponse;
import com.pe.cp.egipto.data.net.response.GetUserDataResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IProfileDataSource;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteProfileSource extends GetToRestApi implements IProfileDataSource.IRemoteProfileSource {

    private static RemoteProfileSource INSTANCE;

    /**
     * Synchronized lazy creation, so concurrent first calls end up sharing one instance.
     */
    public static synchronized RemoteProfileSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteProfileSource();

        return INSTANCE;
    }

    @Override public void createNewProfileCompany(String idRole, RequestOneBody requestOneBody, String tokenId, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> serverRequest = new ServerRequest<>(
                getServerOne().createCompanyToApi(idRole, requestOneBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * Reads return typed responses to the success callback; turning them into domain objects is
     * left to the caller.
     */
    @Override public void getAllCorporates(String idRole, String tokenId, CallbackService.SuccessCallback<GetAllCorporatesResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetAllCorporatesResponse> serverRequest = new ServerRequest<>(
                getServerOne().getAllCorporatesToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void getUserData(String idRole, String tokenId, CallbackService.SuccessCallback<GetUserDataResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetUserDataResponse> serverRequest = new ServerRequest<>(
                getServerOne().getUserDataToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * The three string arguments are passed positionally to removeCorporateToApi, so this order
     * must stay in step with the client's declaration.
     */
    @Override public void removeProfileCompany(String idRole, String idCompany, String tokenId, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> serverRequest = new ServerRequest<>(
                getServerOne().removeCorporateToApi(idRole, idCompany, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * updatePasswordToApi and updateUserToApi both take a RequestOneBody, so calling the wrong one
     * would still compile; each method must keep its own client call.
     */
    @Override public void updatePersonalPassword(String idRole, RequestOneBody requestOneBody, String tokenId, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> serverRequest = new ServerRequest<>(
                getServerOne().updatePasswordToApi(idRole, requestOneBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void updateProfilePersonal(String idRole, RequestOneBody requestOneBody, String tokenId, CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<BaseResponse> serverRequest = new ServerRequest<>(
                getServerOne().updateUserToApi(idRole, requestOneBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }
}
