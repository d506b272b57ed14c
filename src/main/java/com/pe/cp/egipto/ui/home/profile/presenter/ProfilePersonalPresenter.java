/*
 * Connects a screen to ProfilePersonalInteractor to load the logged user's data, update personal
 * fields and change the password. Each request shows loading and passes success and error method
 * references; callbacks dismiss loading and cast the view to a ProfileView sub-interface. Unlike
 * the company presenter, no callback checks isViewExists, so results are delivered whenever the
 * interactor calls back. Errors carrying the server-token error code force the session closed
 * instead.
 */
package com.pe.cp.egipto.ui.home.profile.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.mapper.MapperCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUserProfileEntity;
import com.pe.cp.egipto.data.repository.profile.ProfileRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProfilePersonalInteractor;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProfileView;

public class ProfilePersonalPresenter {

    private BaseView view;
    private ProfilePersonalInteractor interactor;

    /**
     * Only the profile repository is needed here, built with its own fresh mappers.
     */
    public ProfilePersonalPresenter(BaseView view) {
        this.view = view;
        ProfileRepositoryImpl profileRepository = new ProfileRepositoryImpl(new MapperCorporateEntity(),
          new MapperUserProfileEntity());
        interactor = new ProfilePersonalInteractor(profileRepository);
    }

    public void getUserData(String tokenServer, String idUserLogged) {
        view.showLoading();
        interactor.getUserData(tokenServer, idUserLogged, this::onGetUserDataSuccess, this::onGetUserDataError);
    }
    
    public void updateProfilePersonal(String tokenServer, String idUserLogged, String email, String displayName, String phoneNumber,
                                      String workTitle) {
        view.showLoading();
        interactor.updateProfilePersonal(tokenServer, idUserLogged, email, displayName, phoneNumber, workTitle,
          this::onUpdateProfilePersonalSuccess, this::onUpdateProfilePersonalError);
    }

    /**
     * All three password strings are passed straight to the interactor; this presenter does no
     * comparison.
     */
    public void updatePersonalPassword(String tokenServer, String idUser, String oldPassword, String newPassword,
                                       String confirmPassword) {
        view.showLoading();
        interactor.updatePersonalPassword(tokenServer, idUser, oldPassword, newPassword, confirmPassword,
                this::onUpdatePersonalPasswordSuccess, this::onUpdatePersonalPasswordError);
    }

    /*
    callbacks getUserData
     */
    private void onGetUserDataSuccess(User user) {
        // Without an isViewExists check the view must still be usable when this runs, and it must
        // implement ProfileView.GetUserData.
        view.dismissLoading();
        ((ProfileView.GetUserData) view).getUserDataSuccess(user);
    }

    private void onGetUserDataError(Exception e) {
        view.dismissLoading();
        // Same short-circuit as elsewhere: hasErrorCode runs only when the cause and its message
        // are non-null.
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            ((ProfileView.GetUserData) view).getUserDataError(e.getMessage());
        }
    }

    /*
    callbacks updateProfilePersonal
     */
    private void onUpdateProfilePersonalSuccess(String message) {
        // Both the profile update and the password update report through profilePersonalSuccess
        // and profilePersonalError, so the view cannot tell them apart by callback.
        view.dismissLoading();
        ((ProfileView.ProfilePersonal) view).profilePersonalSuccess(message);
    }

    private void onUpdateProfilePersonalError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            ((ProfileView.ProfilePersonal) view).profilePersonalError(e.getMessage());
        }
    }

    /*
    callbacks updatePersonalPassword
     */
    private void onUpdatePersonalPasswordSuccess(String message) {
        view.dismissLoading();
        ((ProfileView.ProfilePersonal) view).profilePersonalSuccess(message);
    }

    private void onUpdatePersonalPasswordError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            ((ProfileView.ProfilePersonal) view).profilePersonalError(e.getMessage());
        }
    }

    /**
     * Static forwarders give explicit-receiver access to the private callbacks.
     */
    public static void onGetUserDataSuccess(ProfilePersonalPresenter ref, User user) {
        ref.onGetUserDataSuccess(user);
    }

    public static void onGetUserDataError(ProfilePersonalPresenter ref, Exception e) {
        ref.onGetUserDataError(e);
    }

    public static void onUpdateProfilePersonalSuccess(ProfilePersonalPresenter ref, String message) {
        ref.onUpdateProfilePersonalSuccess(message);
    }

    public static void onUpdateProfilePersonalError(ProfilePersonalPresenter ref, Exception e) {
        ref.onUpdateProfilePersonalError(e);
    }

    public static void onUpdatePersonalPasswordSuccess(ProfilePersonalPresenter ref, String message) {
        ref.onUpdatePersonalPasswordSuccess(message);
    }

    public static void onUpdatePersonalPasswordError(ProfilePersonalPresenter ref, Exception e) {
        ref.onUpdatePersonalPasswordError(e);
    }
}
