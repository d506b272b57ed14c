/*
 * Drives a two-step sign-up by forwarding to UserRepository, and also exposes the builder
 * corporate lookup and department list the form needs. Step two repeats every step-one field and
 * adds RUC, business name and location. This class keeps nothing between the steps, so the caller
 * must resend all of them. Results return through the supplied callbacks.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.domain.repository.UserRepository;

import java.util.ArrayList;

public class SignUpInteractor {

    /**
     * The only dependency, set once in the constructor without a null check.
     */
    private UserRepository userRepository;

    public SignUpInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * companyUser is a boxed Boolean passed as is, and the password and its confirmation go
     * through without being compared.
     */
    public void confirmSignUpStepOne(String email,
                                     String password,
                                     String confirmationPassword,
                                     String name,
                                     String lastname,
                                     String phone,
                                     Boolean companyUser,
                                     CallbackService.SuccessCallback<String> successCallback,
                                     CallbackService.ErrorCallback errorCallback) {
        this.userRepository.confirmSignUpStepOne(email, password,
                confirmationPassword, name, lastname, phone, companyUser, successCallback, errorCallback);
    }

    public void confirmSignUpStepTwo(String email,
                                     String password,
                                     String confirmationPassword,
                                     String name,
                                     String lastname,
                                     String phone,
                                     String ruc,
                                     String businessName,
                                     String department,
                                     String province,
                                     String district,
                                     Boolean companyUser,
                                     CallbackService.SuccessCallback<String> successCallback,
                                     CallbackService.ErrorCallback errorCallback) {
        // Argument order must match the repository signature exactly, since eleven of the fourteen
        // values are Strings and a swap would still compile; companyUser sits after district.
        this.userRepository.confirmSignUpStepTwo(email, password, confirmationPassword,
                name, lastname, phone, ruc, businessName, department, province,
                district,companyUser, successCallback, errorCallback);
    }

    public void getBuilderCorporate(String accessToken, CallbackService.SuccessCallback<BuilderCorporate> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.userRepository.getBuilderCorporate(accessToken, successCallback, errorCallback);
    }

    public void getListDepartments(CallbackService.SuccessCallback<ArrayList<Ubigeo>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Takes no token, so callers without one can still load departments.
        this.userRepository.getListDepartments(successCallback, errorCallback);
    }

}
