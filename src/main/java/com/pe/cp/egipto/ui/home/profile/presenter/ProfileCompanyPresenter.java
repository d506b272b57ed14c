/*
 * Connects a screen to ProfileCompanyInteractor for creating, listing and removing company
 * profiles, looking up a builder corporate by ruc, and loading departments. Each public request
 * shows loading and passes the interactor a success and an error method reference. The matching
 * private callback dismisses loading, casts the view to the narrower interface for that request
 * and delivers the result. Error callbacks first look for the server-token error code and, when it
 * is present, force the session closed instead of showing a message. For every request it
 * triggers, the view given to the constructor must implement the interface its callbacks cast to,
 * or a ClassCastException follows.
 */
package com.pe.cp.egipto.ui.home.profile.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.mapper.MapperBuilderCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUbigeoEntity;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.mapper.MapperUserProfileEntity;
import com.pe.cp.egipto.data.repository.profile.ProfileRepositoryImpl;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProfileCompanyInteractor;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProfileView;
import com.pe.cp.egipto.view.SignUpView;

import java.util.ArrayList;

public class ProfileCompanyPresenter {

    /**
     * Declared as the broad BaseView; callbacks cast it to ProfileView or SignUpView
     * sub-interfaces per request.
     */
    private BaseView view;
    private ProfileCompanyInteractor interactor;

    /**
     * Builds its own repositories with fresh mappers, so each presenter instance owns a separate
     * interactor.
     */
    public ProfileCompanyPresenter(BaseView view) {
        this.view = view;
        ProfileRepositoryImpl profileRepository = new ProfileRepositoryImpl(new MapperCorporateEntity(), new MapperUserProfileEntity());
        UserRepositoryImpl userRepository = new UserRepositoryImpl(new MapperUserEntity(), new MapperUbigeoEntity(), new MapperBuilderCorporateEntity());
        interactor = new ProfileCompanyInteractor(profileRepository, userRepository);
    }

    public void createNewProfileCompany(String tokenServer, String idUserLogged, String rucRequest, String displayName,
                                        String address, String idDepartment, String idProvince) {
        view.showLoading();
        // The results come back only through the two method references, which run the private
        // callbacks below.
        interactor.createNewProfileCompany(tokenServer, idUserLogged, rucRequest, displayName, address, idDepartment,
                idProvince, this::onCreateProfileCompanySuccess, this::onCreateProfileCompanyError);
    }

    /**
     * Shows loading, then delegates. getAllCorporatesSwipe can also be called directly, which
     * skips showLoading while both callbacks still call dismissLoading.
     */
    public void getAllCorporates(String tokenServer, String idUserLogged) {
        view.showLoading();
        getAllCorporatesSwipe(tokenServer, idUserLogged);
    }

    public void getAllCorporatesSwipe(String tokenServer, String idUserLogged) {
        interactor.getAllCorporates(tokenServer, idUserLogged, this::onGetAllCorporatesSuccess, this::onGetAllCorporatesError);
    }

    public void getBuilderCorporate(String ruc) {
        view.showLoading();
        interactor.getBuilderCorporate(ruc, this::onGetBuilderCorporateSuccess, this::onGetBuilderCorporateError);
    }

    public void getListDepartments() {
        view.showLoading();
        interactor.getListDepartments(this::onGetListDepartmentsSuccess, this::onGetListDepartmentsError);
    }

    public void removeProfileCompany(String tokenServer, String idUserLogged, String idCorporate) {
        view.showLoading();
        interactor.removeProfileCompany(tokenServer, idUserLogged, idCorporate,
                this::onRemoveProfileCompanySuccess, this::onRemoveProfileCompanyError);
    }

    /*
    callbacks createNewProfileCompany
     */
    private void onCreateProfileCompanySuccess(String message) {
        // dismissLoading runs even when the view is gone; isViewExists guards only the cast and
        // delivery.
        view.dismissLoading();
        if (view.isViewExists())
            ((ProfileView.ProfileCompany) view).profileCompanySuccess(message);
    }

    private void onCreateProfileCompanyError(Exception e) {
        view.dismissLoading();
        // The cause and cause-message checks short-circuit, so hasErrorCode is reached only when
        // the exception has a cause with a non-null message. The forced close is not guarded by
        // isViewExists.
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            if (view.isViewExists())
                ((ProfileView.ProfileCompany) view).profileCompanyError(e.getMessage());
        }
    }

    /*
    callbacks getAllCorporates
     */
    private void onGetAllCorporatesSuccess(ArrayList corporates) {
        // The list arrives as a raw ArrayList and is handed to the view unchanged.
        view.dismissLoading();
        if (view.isViewExists())
            ((ProfileView.ProfileCompanyList) view).getListCorporatesSuccess(corporates);
    }

    private void onGetAllCorporatesError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            if (view.isViewExists())
                ((ProfileView.ProfileCompanyList) view).getListCorporatesError(e.getMessage());
        }
    }

    /*
    callbacks getBuilderCorporate
     */
    private void onGetBuilderCorporateSuccess(BuilderCorporate builderCorporate) {
        view.dismissLoading();
        if (view.isViewExists())
            ((SignUpView.SignUpStepTwoSearchRuc) view).rucSmallSuccess(builderCorporate);
    }

    private void onGetBuilderCorporateError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            if (view.isViewExists())
                ((SignUpView.SignUpStepTwoSearchRuc) view).builderCorporateError(e.getMessage());
        }
    }

    /*
    callbacks getListDepartments
     */
    private void onGetListDepartmentsSuccess(ArrayList departments) {
        view.dismissLoading();
        if (view.isViewExists())
            ((SignUpView.SignUpStepTwoUbigeo) view).showListDepartment(departments);
    }

    /**
     * Success goes to SignUpView.SignUpStepTwoUbigeo but errors go to ProfileView.ProfileCompany,
     * so a view requesting departments must implement both.
     */
    private void onGetListDepartmentsError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            if (view.isViewExists())
                ((ProfileView.ProfileCompany) view).profileCompanyError(e.getMessage());
        }
    }

    /*
    callbacks removeProfileCompany
     */
    private void onRemoveProfileCompanySuccess(String message) {
        // Reuses profileCompanySuccess, the same method as creation, so the view gets no separate
        // signal for removal.
        view.dismissLoading();
        if (view.isViewExists())
            ((ProfileView.ProfileCompany) view).profileCompanySuccess(message);
    }

    private void onRemoveProfileCompanyError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
          ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            view.forceCloseSession();
        else {
            if (view.isViewExists())
                ((ProfileView.ProfileCompany) view).profileCompanyError(e.getMessage());
        }
    }

    /**
     * The static forwarders take the presenter explicitly as ref and reach the private callbacks
     * because they sit in the same class.
     */
    public static void onCreateProfileCompanySuccess(ProfileCompanyPresenter ref, String message) {
        ref.onCreateProfileCompanySuccess(message);
    }

    public static void onCreateProfileCompanyError(ProfileCompanyPresenter ref, Exception e) {
        ref.onCreateProfileCompanyError(e);
    }

    public static void onGetAllCorporatesSuccess(ProfileCompanyPresenter ref, ArrayList corporates) {
        ref.onGetAllCorporatesSuccess(corporates);
    }

    public static void onGetAllCorporatesError(ProfileCompanyPresenter ref, Exception e) {
        ref.onGetAllCorporatesError(e);
    }

    public static void onGetBuilderCorporateSuccess(ProfileCompanyPresenter ref, BuilderCorporate builderCorporate) {
        ref.onGetBuilderCorporateSuccess(builderCorporate);
    }

    public static void onGetBuilderCorporateError(ProfileCompanyPresenter ref, Exception e) {
        ref.onGetBuilderCorporateError(e);
    }

    public static void onGetListDepartmentsSuccess(ProfileCompanyPresenter ref, ArrayList departments) {
        ref.onGetListDepartmentsSuccess(departments);
    }

    public static void onGetListDepartmentsError(ProfileCompanyPresenter ref, Exception e) {
        ref.onGetListDepartmentsError(e);
    }

    public static void onRemoveProfileCompanySuccess(ProfileCompanyPresenter ref, String message) {
        ref.onRemoveProfileCompanySuccess(message);
    }

    public static void onRemoveProfileCompanyError(ProfileCompanyPresenter ref, Exception e) {
        ref.onRemoveProfileCompanyError(e);
    }
}
