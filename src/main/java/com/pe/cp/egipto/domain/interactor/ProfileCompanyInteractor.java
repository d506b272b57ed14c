/*
 * Serves the company-profile screens by routing each call to one of two repositories. Creating,
 * listing and removing company profiles go to ProfileRepository, while the builder corporate
 * lookup and the department list go to UserRepository. No state is shared besides those two
 * references, nothing is validated or transformed, and each outcome returns through the success or
 * error callback given.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.domain.repository.ProfileRepository;
import com.pe.cp.egipto.domain.repository.UserRepository;

import java.util.ArrayList;

public class ProfileCompanyInteractor {

    /**
     * Both repository references are assigned only in the constructor and neither is checked for
     * null, so a missing one shows up as a NullPointerException in whichever method uses it.
     */
    private ProfileRepository profileRepository;
    private UserRepository userRepository;

    public ProfileCompanyInteractor(ProfileRepository profileRepository, UserRepository userRepository) {
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
    }

    public void createNewProfileCompany(String token,
                                        String companyName,
                                        String companyRuc,
                                        String companyAddress,
                                        String companyUbigeoCode,
                                        String companyPhone,
                                        String companyEmail,
                                        CallbackService.SuccessCallback<String> successCallback,
                                        CallbackService.ErrorCallback errorCallback) {
        // The seven company fields are forwarded in exactly the order received. All of them are
        // Strings, so swapping parameters here or in the repository signature would still compile
        // and silently mix up values such as RUC and address.
        this.profileRepository.createNewProfileCompany(token, companyName, companyRuc, companyAddress, companyUbigeoCode, companyPhone, companyEmail, successCallback, errorCallback);
    }

    public void getAllCorporates(String userId, String token, CallbackService.SuccessCallback<ArrayList<Corporate>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.profileRepository.getAllCorporates(userId, token, successCallback, errorCallback);
    }

    public void getBuilderCorporate(String token, CallbackService.SuccessCallback<BuilderCorporate> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.userRepository.getBuilderCorporate(token, successCallback, errorCallback);
    }

    public void getListDepartments(CallbackService.SuccessCallback<ArrayList<Ubigeo>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.userRepository.getListDepartments(successCallback, errorCallback);
    }

    public void removeProfileCompany(String token, String companyId, String userId, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.profileRepository.removeProfileCompany(token, companyId, userId, successCallback, errorCallback);
    }
}
