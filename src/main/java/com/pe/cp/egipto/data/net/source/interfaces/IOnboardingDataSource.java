/*
 * Declares the remote onboarding contract. getOnboarding reads onboarding data for a session, and
 * sendOnboarding posts a RequestOnboardingBody and answers with a BaseResponse; both report
 * through callbacks.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetOnboardingResponse;
import com.pe.cp.egipto.data.request.RequestOnboardingBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IOnboardingDataSource {

    interface IRemoteOnboardingDataSource {

        void getOnboarding(String session,
                           SuccessCallback<GetOnboardingResponse> success,
                           ErrorCallback error);

        void sendOnboarding(String session,
                            RequestOnboardingBody body,
                            SuccessCallback<BaseResponse> success,
                            ErrorCallback error);

    }
}
