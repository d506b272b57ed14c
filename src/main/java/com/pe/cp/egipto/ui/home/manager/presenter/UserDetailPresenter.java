/*
 * Drives the sub-user detail screen: loading, removing and switching the status of one sub-user
 * identified by token, id and code. Each request shows the loading indicator and gives
 * ManagerInteractor a pair of UserDetailCallback objects tagged with codes. Their static on...
 * entry points forward to private handlers, which dismiss the indicator and report to the matching
 * UserManagerView sub-interface. A failure whose cause has a message and carries the token-server
 * error code closes the session instead of being reported.
 */
package com.pe.cp.egipto.ui.home.manager.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import app.user.callback.UserDetailCallback;

import com.pe.cp.egipto.data.mapper.MapperPersonEntity;
import com.pe.cp.egipto.data.mapper.MapperSubUserEntity;
import com.pe.cp.egipto.data.mapper.MapperUserPermissionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkStateEntity;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ManagerInteractor;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.UserManagerView;

public class UserDetailPresenter {
    /**
     * Cast to RemoveSubUser, ChangeStatusSubUser and GetSubUser, so the view must implement all
     * three or the handler that needs a missing one throws ClassCastException.
     */
    private BaseView view;
    private ManagerInteractor interactor;

    public UserDetailPresenter(BaseView view ) {
        this.view = view;
        // This repository takes four mappers, where the add and edit presenters pass two.
        ManagerRepositoryImpl managerRepository = new ManagerRepositoryImpl(new MapperPersonEntity(), new MapperSubUserEntity(), new MapperWorkStateEntity(), new MapperUserPermissionEntity());
        interactor = new ManagerInteractor(managerRepository);
    }

    private void handleRemoveSubUserSuccess(String response) {
        view.dismissLoading();
        ((UserManagerView.RemoveSubUser)view).removeSubUserSuccess(response);
    }

    private void handleRemoveSubUserFailure(Exception exception) {
        view.dismissLoading();
        // Both null checks must pass before hasErrorCode runs; otherwise the message goes to
        // removeSubUserError.
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.RemoveSubUser)view).removeSubUserError(exception.getMessage());
    }

    private void handleChangeStatusSubUserSuccess(String response) {
        view.dismissLoading();
        ((UserManagerView.ChangeStatusSubUser)view).changeStatusSubUserSuccess(response);
    }

    private void handleChangeStatusSubUserFailure(Exception exception) {
        view.dismissLoading();
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.ChangeStatusSubUser)view).changeStatusSubUserError(exception.getMessage());
    }

    public void changeStatusSubUser(String token, int userDetailId,  int status, String code) {
        view.showLoading();
        // The starting 0 is always replaced: status 1 becomes 2, and any other value, such as 0 or
        // 2, becomes 1.
        int status_change = 0;
        // toggles between status 1 and 2
        if(status == 1){
            status_change = 2;
        }else{
            status_change = 1;
        }
        // The computed status is sent, not the one passed in; codes 2 and 3 belong to this
        // request, 0 and 1 to removal and 4 and 5 to loading.
        interactor.changeStatusSubUser(token,userDetailId,status_change, code, new UserDetailCallback(this, 2), new UserDetailCallback(this, 3));
    }

    public void removeSubUser(String token, int userDetailId, String code) {
        view.showLoading();
        interactor.removeSubUser(token,userDetailId, code, new UserDetailCallback(this, 0), new UserDetailCallback(this, 1));
    }

    private void handleGetSubUserFailure(Exception exception) {
        view.dismissLoading();
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.GetSubUser)view).getSubUserError(exception.getMessage());
    }

    public void getSubUser(String token, int userDetailId, String code) {
        view.showLoading();
        interactor.getSubUser(token, userDetailId, code, new UserDetailCallback(this, 4), new UserDetailCallback(this, 5));
    }

    /**
     * Notifies the view before dismissing the indicator, the reverse of the remove and status
     * handlers.
     */
    private void handleGetSubUserSuccess(SubUser response) {
        ((UserManagerView.GetSubUser)view).getSubUserSuccess(response);
        view.dismissLoading();
    }

    /**
     * The handlers are private, so these static methods, each given the presenter to act on, are
     * the only route to them from outside the class.
     */
    public static void onRemoveSubUserSuccess(UserDetailPresenter ref, String response) {
        ref.handleRemoveSubUserSuccess(response);
    }

    public static void onRemoveSubUserFailure(UserDetailPresenter ref, Exception exception) {
        ref.handleRemoveSubUserFailure(exception);
    }

    public static void onChangeStatusSubUserSuccess(UserDetailPresenter ref, String response) {
        ref.handleChangeStatusSubUserSuccess(response);
    }

    public static void onChangeStatusSubUserFailure(UserDetailPresenter ref, Exception exception) {
        ref.handleChangeStatusSubUserFailure(exception);
    }

    public static void onGetSubUserSuccess(UserDetailPresenter ref, SubUser subUserDetail) {
        ref.handleGetSubUserSuccess(subUserDetail);
    }

    public static void onGetSubUserFailure(UserDetailPresenter ref, Exception exception) {
        ref.handleGetSubUserFailure(exception);
    }
}
