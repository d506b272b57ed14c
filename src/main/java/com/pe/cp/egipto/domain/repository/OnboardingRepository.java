/*
 * Defines reading onboarding content by token and sending one onboarding step's answers, reporting
 * through success and error callbacks.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Onboarding;

public interface OnboardingRepository {
    void getOnboarding(
            String token,
            CallbackService.SuccessCallback<Onboarding> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Sends the step number with two booleans and a comment; the result is just a String.
     */
    void sendOnboarding(
            String userId,
            int stepNumber,
            boolean finalAccept,
            boolean finalNotify,
            String finalComment,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );
}
