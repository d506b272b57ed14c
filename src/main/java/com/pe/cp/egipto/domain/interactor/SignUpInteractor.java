package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.domain.repository.UserRepository;

import java.util.ArrayList;

public class SignUpInteractor {

    private UserRepository userRepository;

    public SignUpInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void confirmSignUpStepOne(String userFirstName,
                                     String userLastName,
                                     String userDocTypeNumber,
                                     String userDocNumber,
                                     String userCellphone,
                                     String userEmail,
                                     Boolean tenantTermAndCondition,
                                     CallbackService.SuccessCallback<String> successCallback,
                                     CallbackService.ErrorCallback errorCallback) {
        this.userRepository.confirmSignUpStepOne(userFirstName, userLastName,
                userDocTypeNumber, userDocNumber, userCellphone, userEmail, tenantTermAndCondition, successCallback, errorCallback);
    }

    public void confirmSignUpStepTwo(String userFirstName,
                                     String userLastName,
                                     String userDocTypeNumber,
                                     String userDocNumber,
                                     String userCellphone,
                                     String userEmail,
                                     String userPassword,
                                     String companyName,
                                     String companyRuc,
                                     String companyAddress,
                                     String companyUbigeoCode,
                                     Boolean tenantTermAndCondition,
                                     CallbackService.SuccessCallback<String> successCallback,
                                     CallbackService.ErrorCallback errorCallback) {
        this.userRepository.confirmSignUpStepTwo(userFirstName, userLastName, userDocTypeNumber,
                userDocNumber, userCellphone, userEmail, userPassword, companyName, companyRuc, companyAddress,
                companyUbigeoCode,tenantTermAndCondition, successCallback, errorCallback);
    }

    public void getBuilderCorporate(String accessToken, CallbackService.SuccessCallback<BuilderCorporate> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.userRepository.getBuilderCorporate(accessToken, successCallback, errorCallback);
    }

    public void getListDepartments(CallbackService.SuccessCallback<ArrayList<Ubigeo>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.userRepository.getListDepartments(successCallback, errorCallback);
    }

}
