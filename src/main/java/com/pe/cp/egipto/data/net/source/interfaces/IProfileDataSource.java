/*
 * Declares the remote profile contract: updating the password and personal data, listing
 * corporates, reading user data, and removing or creating a company profile. Each method returns
 * void and reports through its callbacks. How a call is identified varies by method: some take a
 * token, others a session, a hash, or hashKey and hashAgent.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetAllCorporatesResponse;
import com.pe.cp.egipto.data.net.response.GetUserDataResponse;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IProfileDataSource {

    interface IRemoteProfileSource {

        /**
         * The token comes after the request body here and in updateProfilePersonal, unlike the
         * token-first order of the dispatch and manager contracts.
         */
        void updatePersonalPassword(
                String userId,
                RequestOneBody requestOneBody,
                String token,
                SuccessCallback<BaseResponse> success,
                ErrorCallback error
        );

        void updateProfilePersonal(
                String profileId,
                RequestOneBody requestOneBody,
                String token,
                SuccessCallback<BaseResponse> success,
                ErrorCallback error
        );

        void getAllCorporates(
                String session,
                String userId,
                SuccessCallback<GetAllCorporatesResponse> success,
                ErrorCallback error
        );

        void getUserData(
                String session,
                String hash,
                SuccessCallback<GetUserDataResponse> success,
                ErrorCallback error
        );

        void removeProfileCompany(
                String profileId,
                String token,
                String userId,
                SuccessCallback<BaseResponse> success,
                ErrorCallback error
        );

        /**
         * The only profile method without a token or session; it is keyed by hashKey and hashAgent
         * on either side of the request body.
         */
        void createNewProfileCompany(
                String hashKey,
                RequestOneBody body,
                String hashAgent,
                SuccessCallback<BaseResponse> success,
                ErrorCallback error
        );
    }
}
