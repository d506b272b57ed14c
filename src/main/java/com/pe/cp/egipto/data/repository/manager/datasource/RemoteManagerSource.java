/*
 * Forwards sub-user management and listing requests to a remote API and reports each outcome
 * asynchronously through callbacks. One lazily created instance is shared through getInstance().
 * Each operation asks the inherited getServerOne() for a call built from the same arguments, wraps
 * it in a ServerRequest and enqueues it. The method therefore returns before any response arrives,
 * and result or failure is invoked later. Besides the instance the class keeps no state, and it
 * neither validates arguments nor maps responses.
 */
package com.pe.cp.egipto.data.repository.manager.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.net.response.GetSubUserResponse;
import com.pe.cp.egipto.data.net.response.GetSuggestUserListResponse;
import com.pe.cp.egipto.data.net.response.GetUserListResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IManagerDataSource;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteManagerSource extends GetToRestApi implements IManagerDataSource.IRemoteManagerSource {

    /**
     * Holds the one shared instance; it stays null until the first getInstance() call and is never
     * reset afterwards.
     */
    private static RemoteManagerSource INSTANCE;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and build
     * separate instances; every later call returns the same object.
     */
    public static synchronized RemoteManagerSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteManagerSource();
        }

        return INSTANCE;
    }

    /**
     * Like every operation below, this builds the call and enqueues it without blocking, passing
     * token, userId, body and xHashValue through unchanged and in the same order; the outcome
     * arrives only through result or failure.
     */
    @Override
    public void changeStatusSubUserToApi(String token, int userId, RequestOneBody body, String xHashValue, CallbackService.SuccessCallback<BaseResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(this.getServerOne().changeStatusSubUserToApi(token, userId, body, xHashValue));
        request.enqueue(result, failure);
    }

    @Override
    public void createSubUserToApi(String token, RequestOneBody body, String xHashValue, CallbackService.SuccessCallback<BaseResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(this.getServerOne().createSubUserToApi(token, body, xHashValue));
        request.enqueue(result, failure);
    }

    /**
     * Unlike most operations here, the token comes last and no xHashValue is sent. userId and
     * optionalUserId are both ints, so passing them in the wrong order still compiles; the service
     * call receives them exactly as given.
     */
    @Override
    public void editSubUserToApi(int userId, int optionalUserId, RequestOneBody body, String token, CallbackService.SuccessCallback<BaseResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(this.getServerOne().editSubUserToApi(userId, optionalUserId, body, token));
        request.enqueue(result, failure);
    }

    @Override
    public void getListPermissionToApi(String token, CallbackService.SuccessCallback<GetListPermissionResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<GetListPermissionResponse> request = new ServerRequest<>(this.getServerOne().getListPermissionToApi(token));
        request.enqueue(result, failure);
    }

    @Override
    public void getListStateWorkToApi(String token, String xHashValue, CallbackService.SuccessCallback<GetListStateWorkResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<GetListStateWorkResponse> request = new ServerRequest<>(this.getServerOne().getListStateWorkToApi(token, xHashValue));
        request.enqueue(result, failure);
    }

    @Override
    public void getSubUserToApi(String token, int userId, String xHashValue, CallbackService.SuccessCallback<GetSubUserResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<GetSubUserResponse> request = new ServerRequest<>(this.getServerOne().getSubUserToApi(token, userId, xHashValue));
        request.enqueue(result, failure);
    }

    @Override
    public void getSuggestUserListToApi(String numberTelephone, String token, String xHashValue, CallbackService.SuccessCallback<GetSuggestUserListResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<GetSuggestUserListResponse> request = new ServerRequest<>(this.getServerOne().getSuggestUserListToApi(numberTelephone, token, xHashValue));
        request.enqueue(result, failure);
    }

    /**
     * active is a String and pending a Boolean object; both are handed to the service call as
     * given, so a null pending reaches it unchanged.
     */
    @Override
    public void getUserListToApi(String token, String active, Boolean pending, String xHashValue, CallbackService.SuccessCallback<GetUserListResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<GetUserListResponse> request = new ServerRequest<>(this.getServerOne().getUserListToApi(token, active, pending, xHashValue));
        request.enqueue(result, failure);
    }

    @Override
    public void rejectUserToApi(String token, int userId, RequestOneBody body, String xHashValue, CallbackService.SuccessCallback<BaseResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(this.getServerOne().rejectUserToApi(token, userId, body, xHashValue));
        request.enqueue(result, failure);
    }

    @Override
    public void removeSubUserToApi(String token, int userId, String xHashValue, CallbackService.SuccessCallback<BaseResponse> result, CallbackService.ErrorCallback failure) {
        ServerRequest<BaseResponse> request = new ServerRequest<>(this.getServerOne().removeSubUserToApi(token, userId, xHashValue));
        request.enqueue(result, failure);
    }
}
