/*
 * Drives the first sign-up step. confirmSignUpStepOne shows the loading indicator and hands the
 * form values to a SignUpInteractor, along with two SignUpStepOneCallback objects bound to this
 * presenter. Results come back through the static entry points. Each one dismisses the loading
 * indicator and reports the success string, or the exception's message, to the view. The view
 * passed in must also implement SignUpView.SignUpStepOne, because both handlers cast it to that
 * type.
 */
package com.pe.cp.egipto.ui.signup.presenter;

import R.SignUpStepOneCallback;

import com.pe.cp.egipto.data.mapper.MapperBuilderCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUbigeoEntity;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SignUpInteractor;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SignUpView;

public class SignUpStepOnePresenter {
    private SignUpInteractor interactor;
    private BaseView view;

    public SignUpStepOnePresenter(BaseView view2) {
        this.view = view2;
        // Each presenter builds its own interactor, repository and mappers, so nothing is shared
        // between presenter instances.
        this.interactor = new SignUpInteractor(new UserRepositoryImpl(new MapperUserEntity(), new MapperUbigeoEntity(), new MapperBuilderCorporateEntity()));
    }

    // Entry points used by the interactor callbacks
    public static void onConfirmSignUpError(SignUpStepOnePresenter presenter, Exception exc) {
        presenter.handleConfirmSignUpError(exc);
    }

    public static void onConfirmSignUpSuccess(SignUpStepOnePresenter presenter, String str) {
        presenter.handleConfirmSignUpSuccess(str);
    }

    private void handleConfirmSignUpSuccess(String str) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepOne) this.view).signUpSuccess(str);
    }

    /**
     * The view gets only exc.getMessage(), which is null for exceptions created without a message.
     */
    private void handleConfirmSignUpError(Exception exc) {
        this.view.dismissLoading();
        ((SignUpView.SignUpStepOne) this.view).signUpError(exc.getMessage());
    }

    public void confirmSignUpStepOne(String email, String password, String confirmationPassword, String name, String lastname, String phone, Boolean companyUser) {
        this.view.showLoading();
        // Both callbacks wrap this presenter. The interactor's parameter order decides which one
        // reports success and which one reports failure.
        this.interactor.confirmSignUpStepOne(email, password, confirmationPassword, name, lastname, phone, companyUser, new SignUpStepOneCallback(this), new SignUpStepOneCallback(this));
    }
}
