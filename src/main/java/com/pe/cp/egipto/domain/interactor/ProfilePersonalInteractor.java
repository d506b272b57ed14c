/*
 * Relays personal-profile operations to a single ProfileRepository: reading user data, changing
 * the password, and updating contact and address details. Results come back through the supplied
 * callbacks rather than return values.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.repository.ProfileRepository;

public class ProfilePersonalInteractor {

    private ProfileRepository profileRepository;

    public ProfilePersonalInteractor(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public void getUserData(String userId, String token, CallbackService.SuccessCallback<User> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.profileRepository.getUserData(userId, token, successCallback, errorCallback);
    }

    public void updatePersonalPassword(String token,
                                       String currentPassword,
                                       String newPassword,
                                       String confirmPassword,
                                       String email,
                                       CallbackService.SuccessCallback<String> successCallback,
                                       CallbackService.ErrorCallback errorCallback) {
        // newPassword and confirmPassword are both passed on without being compared, so this
        // method does not enforce that they match.
        this.profileRepository.updatePersonalPassword(token, currentPassword, newPassword, confirmPassword, email, successCallback, errorCallback);
    }

    public void updateProfilePersonal(String userId, String token,
                                      String email,
                                      String provinceCode,
                                      String districtCode,
                                      String streetName,
                                      CallbackService.SuccessCallback<String> successCallback,
                                      CallbackService.ErrorCallback errorCallback) {
        // userId comes first and token second, matching getUserData; province and district are
        // sent as codes, and no department code is passed.
        this.profileRepository.updateProfilePersonal(userId, token, email, provinceCode, districtCode, streetName, successCallback, errorCallback);
    }
}
