/*
 * Passes onboarding and logout requests straight to a repository and returns results through the
 * success or error callback the caller supplies. Each constructor fills only one of the two
 * repository fields. An instance can therefore serve either the onboarding calls or the logout
 * call, but not both.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Onboarding;
import com.pe.cp.egipto.domain.repository.OnboardingRepository;
import com.pe.cp.egipto.domain.repository.UserRepository;

public class BaseNavigationInteractor {

    private UserRepository userRepository;
    private OnboardingRepository onboardingRepository;

    /**
     * Leaves userRepository null, so calling logOut on an instance built here throws
     * NullPointerException.
     */
    public BaseNavigationInteractor(OnboardingRepository onboardingRepository) {
        this.onboardingRepository = onboardingRepository;
    }

    /**
     * Leaves onboardingRepository null, so only logOut works on an instance built here.
     */
    public BaseNavigationInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void getOnboarding(String authorization, CallbackService.SuccessCallback<Onboarding> callback, CallbackService.ErrorCallback callbackError){
        onboardingRepository.getOnboarding(authorization, callback, callbackError);
    }

    public void sendOnboarding(String authorization, int first, boolean b, boolean firstTime, String userId, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback callbackError){
        onboardingRepository.sendOnboarding(authorization, first, b, firstTime, userId, callback, callbackError);
    }

    public void logOut(String userId, String password, String deviceId, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error) {
        userRepository.logOut(userId, password, deviceId, callback, error);
    }
}
