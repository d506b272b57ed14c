/*
 * Contracts for a two-step sign-up. Each step reports a message on success or error, the second
 * step also receives department, province and district lists as Ubigeo, and a separate contract
 * delivers a BuilderCorporate or an error.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.Ubigeo;

import java.util.ArrayList;

public interface SignUpView {

    /**
     * SignUpStepOne and SignUpStepTwo declare identical signatures, so a class implementing both
     * handles both steps with the same two methods.
     */
    interface SignUpStepOne extends BaseView {

        void signUpSuccess(String message);

        void signUpError(String message);

    }

    interface SignUpStepTwo extends BaseView {

        void signUpSuccess(String message);

        void signUpError(String message);

    }

    interface SignUpStepTwoUbigeo extends BaseView {

        void showListDepartment(ArrayList<Ubigeo> departments);

        void showListProvinces(ArrayList<Ubigeo> provinces);

        void showListDistricts(ArrayList<Ubigeo> districts);

    }

    interface SignUpStepTwoSearchRuc extends BaseView {

        void rucSmallSuccess(BuilderCorporate builderCorporate);

        void builderCorporateError(String message);

    }

}
