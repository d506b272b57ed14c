/*
 * Loads the onboarding state and reports onboarding progress to a remote API, mapping responses
 * into domain results. The constructor takes the remote data source from SourceFactory and casts
 * it to the onboarding interface, and the mapper is injected. Both operations prefix the token
 * with "Bearer " and pass the response to a handler; request failures reach resultError directly.
 * Sending packs step, endView, close and platform into a request body and reports back only the
 * response message.
 */
package com.pe.cp.egipto.data.repository.onboarding;

import com.pe.cp.egipto.data.entity.OnboardingEntity;
import com.pe.cp.egipto.data.mapper.MapperOnboardingEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetOnboardingResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IOnboardingDataSource;
import com.pe.cp.egipto.data.request.RequestOnboardingBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Onboarding;
import com.pe.cp.egipto.domain.repository.OnboardingRepository;

import com.google.android.gms.cloudmessaging.AppHelpers;

public class OnboardingRepositoryImpl implements OnboardingRepository {

    private IOnboardingDataSource.IRemoteOnboardingDataSource remoteRepository;
    private MapperOnboardingEntity mapperOnboardingEntity;

    public OnboardingRepositoryImpl(MapperOnboardingEntity mapperOnboardingEntity) {
        // Throws ClassCastException at construction if SourceFactory returns anything other than
        // an IRemoteOnboardingDataSource for REMOTE_ONBOARDING.
        this.remoteRepository = (IOnboardingDataSource.IRemoteOnboardingDataSource) SourceFactory.getRepository(Source.REMOTE_ONBOARDING);
        this.mapperOnboardingEntity = mapperOnboardingEntity;
    }

    @Override
    public void getOnboarding(String authorization,
                              CallbackService.SuccessCallback<Onboarding> resultSuccess,
                              CallbackService.ErrorCallback resultError) {
        remoteRepository.getOnboarding("Bearer " + authorization,
                (GetOnboardingResponse mResult) -> handleOnboardingResponse(resultSuccess, resultError, mResult),
                resultError);
    }

    @Override
    public void sendOnboarding(String authorization,
                               int step,
                               boolean endView,
                               boolean close,
                               String platform,
                               CallbackService.SuccessCallback<String> resultSuccess,
                               CallbackService.ErrorCallback resultError) {
        // A fresh body is built on every call, so no values carry over between sends; step is
        // passed as given, with no range check.
        RequestOnboardingBody body = new RequestOnboardingBody();
        body.setStep(step);
        body.setEndView(endView);
        body.setClose(close);
        body.setPlatform(platform);
        remoteRepository.sendOnboarding("Bearer " + authorization, body,
                (BaseResponse mResult) -> handleSendOnboardingResponse(resultSuccess, mResult), resultError);
    }

    private void handleOnboardingResponse(CallbackService.SuccessCallback<Onboarding> resultSuccess, CallbackService.ErrorCallback resultError, GetOnboardingResponse response) {
        OnboardingEntity onboardingEntity = response.getOnboardingEntity();

        // Without an onboarding entity, resultSuccess is never called. resultError is passed to
        // AppHelpers.sendError with a fixed message instead.
        if (onboardingEntity != null) {
            Onboarding mOnboarding = mapperOnboardingEntity.map(onboardingEntity);
            resultSuccess.onSuccess(mOnboarding);
        } else {
            AppHelpers.sendError("Ocurri\u00f3 un error.", resultError);
        }
    }

    // Entry point used by the response router
    public static void onSendOnboardingResponse(CallbackService.SuccessCallback<String> resultSuccess, BaseResponse response) {
        handleSendOnboardingResponse(resultSuccess, response);
    }

    /**
     * Passes response.message, null or not, straight to resultSuccess; no content check decides
     * between success and error here.
     */
    private static void handleSendOnboardingResponse(CallbackService.SuccessCallback<String> resultSuccess, BaseResponse response) {
        String mMessage = response.message;
        resultSuccess.onSuccess(mMessage);
    }
}
