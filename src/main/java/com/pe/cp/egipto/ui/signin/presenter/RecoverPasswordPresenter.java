/*
 * Connects a password recovery view to RecoverPasswordInteractor, which is built over
 * UserRepositoryImpl with the user, ubigeo and corporate mappers. recoverPassword shows loading
 * and hands the interactor method references for both outcomes. Each outcome dismisses loading
 * before casting the view to AuthView.RecoveryPassword, so the view must implement it. The static
 * handle methods forward to the same private handlers.
 */
package com.pe.cp.egipto.ui.signin.presenter;

import com.pe.cp.egipto.data.mapper.MapperBuilderCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUbigeoEntity;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.RecoverPasswordInteractor;
import com.pe.cp.egipto.view.AuthView;
import com.pe.cp.egipto.view.BaseView;

public class RecoverPasswordPresenter {
    private BaseView view;
    private RecoverPasswordInteractor interactor;

    public RecoverPasswordPresenter(BaseView view) {
        this.view = view;
        this.interactor = new RecoverPasswordInteractor(new UserRepositoryImpl(new MapperUserEntity(), new MapperUbigeoEntity(), new MapperBuilderCorporateEntity()));
    }

    // Entry points used by the interactor callbacks
    public static void handleRecoverPasswordSuccess(RecoverPasswordPresenter presenter, String response) {
        presenter.recoverPasswordSuccess(response);
    }

    public static void handleRecoverPasswordError(RecoverPasswordPresenter presenter, Exception ex) {
        presenter.recoverPasswordError(ex);
    }

    private void recoverPasswordSuccess(String response) {
        view.dismissLoading();
        ((AuthView.RecoveryPassword) view).recoverPasswordSuccess(response);
    }

    private void recoverPasswordError(Exception ex) {
        view.dismissLoading();
        ((AuthView.RecoveryPassword) view).recoverPasswordError(ex.getMessage());
    }

    public void recoverPassword(String numberDocument) {
        view.showLoading();
        interactor.recoverPassword(numberDocument, this::recoverPasswordSuccess, this::recoverPasswordError);
    }
}
