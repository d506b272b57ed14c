/*
 * Declares the remote contract for managing sub-users: listing users, permissions and work states,
 * suggesting users, and creating, editing, changing status, rejecting and removing sub-users. Each
 * method returns void. The write operations report a plain BaseResponse, while each read has its
 * own response class.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.net.response.GetSubUserResponse;
import com.pe.cp.egipto.data.net.response.GetSuggestUserListResponse;
import com.pe.cp.egipto.data.net.response.GetUserListResponse;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IManagerDataSource {

    interface IRemoteManagerSource {

        /**
         * userId is an int while subUserId is a String. The same mix appears in rejectUserToApi,
         * removeSubUserToApi and getSubUserToApi, so callers pass the two ids in different types.
         */
        void changeStatusSubUserToApi(String token,
                                      int userId,
                                      RequestOneBody request,
                                      String subUserId,
                                      SuccessCallback<BaseResponse> success,
                                      ErrorCallback error);

        /**
         * Here userId is a String and follows the request body, unlike the int userId near the
         * front of the status, reject and remove calls.
         */
        void createSubUserToApi(String token,
                                RequestOneBody request,
                                String userId,
                                SuccessCallback<BaseResponse> success,
                                ErrorCallback error);

        /**
         * The only method here that does not start with a token: both ids are ints, and the final
         * string is userByToken, after the request body.
         */
        void editSubUserToApi(int userId,
                              int subUserId,
                              RequestOneBody request,
                              String userByToken,
                              SuccessCallback<BaseResponse> success,
                              ErrorCallback error);

        /**
         * Needs only the token; no user id is sent.
         */
        void getListPermissionToApi(String token,
                                    SuccessCallback<GetListPermissionResponse> success,
                                    ErrorCallback error);

        void getListStateWorkToApi(String token,
                                   String userId,
                                   SuccessCallback<GetListStateWorkResponse> success,
                                   ErrorCallback error);

        void getSubUserToApi(String token,
                             int userId,
                             String subUserId,
                             SuccessCallback<GetSubUserResponse> success,
                             ErrorCallback error);

        /**
         * word is sent together with the userId; the result is a GetSuggestUserListResponse.
         */
        void getSuggestUserListToApi(String token,
                                     String userId,
                                     String word,
                                     SuccessCallback<GetSuggestUserListResponse> success,
                                     ErrorCallback error);

        /**
         * state is a boxed Boolean, so null can be passed; page is a String.
         */
        void getUserListToApi(String token,
                              String userId,
                              Boolean state,
                              String page,
                              SuccessCallback<GetUserListResponse> success,
                              ErrorCallback error);

        void rejectUserToApi(String token,
                             int userId,
                             RequestOneBody request,
                             String subUserId,
                             SuccessCallback<BaseResponse> success,
                             ErrorCallback error);

        void removeSubUserToApi(String token,
                                int userId,
                                String subUserId,
                                SuccessCallback<BaseResponse> success,
                                ErrorCallback error);

    }
}
