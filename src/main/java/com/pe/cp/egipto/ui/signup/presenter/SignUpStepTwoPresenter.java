/*
 * Runs three requests for the second sign-up step: loading the department list, looking up a
 * builder corporate by a string key, and confirming the full sign-up. Each public method shows the
 * loading indicator and passes the interactor two SignUpStepTwoCallback instances tagged with a
 * distinct number: 0 and 1, 2 and 3, or 4 and 5. The tags route each outcome back to one of the
 * static entry points. Every handler dismisses the loading indicator and then casts the view to a
 * SignUpView sub-interface. That sub-interface is SignUpStepTwoUbigeo, SignUpStepTwo or
 * SignUpStepTwoSearchRuc, so the view must implement whichever ones the requests it triggers will
 * reach. Failures pass only the exception message onward.
 */
package com.pe.cp.egipto.ui.signup.presenter;

import R.SignUpStepTwoCallback;

import com.pe.cp.egipto.data.mapper.MapperBuilderCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUbigeoEntity;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SignUpInteractor;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SignUpView;

import java.util.ArrayList;

public class SignUpStepTwoPresenter {
    private SignUpInteractor interactor;
    private BaseView view;

    public SignUpStepTwoPresenter(BaseView view2) {
        this.view = view2;
        this.interactor = new SignUpInteractor(new UserRepositoryImpl(new MapperUserEntity(), new MapperUbigeoEntity(), new MapperBuilderCorporateEntity()));
    }

    // Entry points used by the interactor callbacks
    public static void onListDepartmentsError(SignUpStepTwoPresenter presenter, Exception exc) {
        presenter.handleListDepartmentsError(exc);
    }

    public static void onBuilderCorporateError(SignUpStepTwoPresenter presenter, Exception exc) {
        presenter.handleBuilderCorporateError(exc);
    }

    public static void onBuilderCorporateSuccess(SignUpStepTwoPresenter presenter, BuilderCorporate builderCorporate) {
        presenter.handleBuilderCorporateSuccess(builderCorporate);
    }

    public static void onConfirmSignUpError(SignUpStepTwoPresenter presenter, Exception exc) {
        presenter.handleConfirmSignUpError(exc);
    }

    public static void onConfirmSignUpSuccess(SignUpStepTwoPresenter presenter, String str) {
        presenter.handleConfirmSignUpSuccess(str);
    }

    public static void onListDepartmentsSuccess(SignUpStepTwoPresenter presenter, ArrayList arrayList) {
        presenter.handleListDepartmentsSuccess(arrayList);
    }

    /**
     * A successful department load goes to the SignUpStepTwoUbigeo role. Its failure is reported
     * through SignUpStepTwo.signUpError instead.
     */
    private void handleListDepartmentsSuccess(ArrayList arrayList) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepTwoUbigeo) this.view).showListDepartment(arrayList);
    }

    private void handleListDepartmentsError(Exception exc) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepTwo) this.view).signUpError(exc.getMessage());
    }

    private void handleConfirmSignUpSuccess(String str) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepTwo) this.view).signUpSuccess(str);
    }

    private void handleConfirmSignUpError(Exception exc) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepTwo) this.view).signUpError(exc.getMessage());
    }

    /**
     * Lookup results use the SignUpStepTwoSearchRuc role, separate from the sign-up success and
     * error methods.
     */
    private void handleBuilderCorporateSuccess(BuilderCorporate builderCorporate) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepTwoSearchRuc) this.view).rucSmallSuccess(builderCorporate);
    }

    private void handleBuilderCorporateError(Exception exc) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepTwoSearchRuc) this.view).builderCorporateError(exc.getMessage());
    }

    /**
     * Tags 0 and 1 belong to the department request. They must not overlap with the tags used by
     * the other two requests.
     */
    public void getListDepartments() {
        this.view.showLoading();
        this.interactor.getListDepartments(new SignUpStepTwoCallback(this, 0), new SignUpStepTwoCallback(this, 1));
    }

    /**
     * Forwards the step-one fields together with the ruc, business name and the three location
     * values, unchanged, in the same order.
     */
    public void confirmSignUpStepTwo(String email, String password, String confirmationPassword, String name, String lastname, String phone, String ruc, String businessName, String department, String province, String district, Boolean companyUser) {
        this.view.showLoading();
        this.interactor.confirmSignUpStepTwo(email, password, confirmationPassword, name, lastname, phone, ruc, businessName, department, province, district, companyUser, new SignUpStepTwoCallback(this, 4), new SignUpStepTwoCallback(this, 5));
    }

    public void getBuilderCorporate(String str) {
        this.view.showLoading();
        // The string is passed to the interactor as is, with no trimming or validation here.
        this.interactor.getBuilderCorporate(str, new SignUpStepTwoCallback(this, 2), new SignUpStepTwoCallback(this, 3));
    }
}
