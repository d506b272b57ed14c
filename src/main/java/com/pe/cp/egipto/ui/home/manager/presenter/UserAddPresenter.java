/*
 * Drives the add-sub-user screen: each public request hands its work to a ManagerInteractor built
 * over this presenter's own repository, together with a pair of UserAddCallback objects tagged
 * with this presenter and a numeric code. Results come back through the static on... methods,
 * which forward to private handlers. Those handlers dismiss the loading indicator and call the
 * matching UserManagerView sub-interface on the same view. Failure handlers share one rule: an
 * exception whose cause has a message and which carries the token-server error code closes the
 * session instead of reporting the error.
 */
package com.pe.cp.egipto.ui.home.manager.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import app.user.callback.UserAddCallback;

import com.pe.cp.egipto.data.mapper.MapperUserPermissionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkStateEntity;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ManagerInteractor;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.UserManagerView;

import java.util.ArrayList;

public class UserAddPresenter {
    /**
     * Cast to CreateSubUser, GetListPermission and GetListWorks in the handlers, so the view must
     * implement all three or the result that needs a missing one throws ClassCastException.
     */
    private BaseView view;
    private ManagerInteractor interactor;

    public UserAddPresenter(BaseView view ) {
        this.view = view;
        ManagerRepositoryImpl managerRepository = new ManagerRepositoryImpl(new MapperUserPermissionEntity(), new MapperWorkStateEntity());
        interactor = new ManagerInteractor(managerRepository);
    }

    private void handleCreateSubUserSuccess(String response) {
        view.dismissLoading();
        ((UserManagerView.CreateSubUser)view).createSubUserSuccess(response);
    }

    private void handleCreateSubUserFailure(Exception exception) {
        view.dismissLoading();
        // The null checks short-circuit first, so an exception without a cause or cause message
        // never reaches hasErrorCode and is shown through createSubUserError; on a match that
        // error callback is skipped.
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.CreateSubUser)view).createSubUserError(exception.getMessage());
    }

    /**
     * Leaves shown the loading indicator that getListPermission started; it is closed by a
     * state-work result or by the permission failure path.
     */
    private void handleGetListPermissionSuccess(ArrayList<UserPermission> response) {
        ((UserManagerView.GetListPermission)view).getListPermissionSuccess(response);
    }

    private void handleGetListPermissionFailure(Exception exception) {
        view.dismissLoading();
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.GetListPermission)view).getListPermissionError(exception.getMessage());
    }

    /**
     * Notifies the view before dismissing the indicator, which also closes one left open by a
     * successful permission load.
     */
    private void handleGetListStateWorkSuccess(ArrayList<StateWork> response) {
        ((UserManagerView.GetListWorks)view).listStateWorkSuccess(response);
        view.dismissLoading();
    }

    private void handleGetListStateWorkFailure(Exception exception) {
        view.dismissLoading();
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.GetListWorks)view).listStateWorkError(exception.getMessage());
    }

    /**
     * listPermission and listWorks must be non-null, because a for-each over null throws
     * NullPointerException.
     */
    public void createNewSubUser(String name, String mail, ArrayList<UserPermission> listPermission, ArrayList<StateWork> listWorks, Integer status, String password) {
        view.showLoading();

        // Counts the checked permissions first so the array below is sized exactly: ids 3
        // (checked), 5 (unchecked) and 9 (checked) give [3, 9].
        ArrayList<UserPermission> listOnlyCheckPermission = new ArrayList<>();
        for(UserPermission permission: listPermission){
            if(permission.getStateCheckPermission()){
                listOnlyCheckPermission.add(permission);
            }
        }
        int[] listPermissionsToSend = new int[listOnlyCheckPermission.size()];
        int i = 0;
        for(UserPermission permission: listOnlyCheckPermission){
            if(permission.getStateCheckPermission()){
                listPermissionsToSend[i] = permission.getPermissionId();
                i++;
            }
        }

        // Same two-pass filtering for work states: only checked entries contribute their work
        // code, in list order.
        ArrayList<StateWork> listOnlyCheckWorks = new ArrayList<>();
        for(StateWork work: listWorks){
            if(work.getStateCheckWork()){
                listOnlyCheckWorks.add(work);
            }
        }
        String[] listWorksToSend = new String[listOnlyCheckWorks.size()];
        int j = 0;
        for(StateWork work: listOnlyCheckWorks){
            if(work.getStateCheckWork()){
                listWorksToSend[j] = work.getWorkCode();
                j++;
            }
        }

        // These callbacks carry codes 0 and 1, while the permission load uses 2 and 3 and the
        // work-state load 4 and 5, so each request gets its own pair of codes.
        interactor.createSubUser(name, mail, listPermissionsToSend, listWorksToSend, status, password, new UserAddCallback(this, 0), new UserAddCallback(this, 1));
    }

    /**
     * Joins every permission id, checked or not, each followed by a comma, so ids 3 and 9 give
     * "3,9,", which is then passed to cutString with 1 and 0; a null or empty list returns ""
     * without calling cutString.
     */
    public String getConcatPermissions(ArrayList<UserPermission> listPermissions) {
        String concatPermissions="";

        if (listPermissions != null){
            for(UserPermission permission:listPermissions){
                concatPermissions += permission.getPermissionId() + ",";
            }
            if (concatPermissions.length() > 0) {
                concatPermissions = ErrorCodeChecker.cutString(1, 0, concatPermissions);
            }
        }
        return concatPermissions;
    }

    /**
     * Builds the comma-terminated work-code string the same way and passes it to cutString.
     */
    public String getConcatWorks(ArrayList<StateWork> listWorks) {
        String concatWorks = "";
        if (listWorks != null){
            for(StateWork stateWork: listWorks){
                concatWorks += stateWork.getWorkCode() + ",";
            }
            if (concatWorks.length() > 0) {
                concatWorks = ErrorCodeChecker.cutString(1, 0, concatWorks);
                // The check is above 36 but the cut keeps 35 characters: a 36-character result
                // stays whole, a 37-character one becomes 35.
                if(concatWorks.length() > 36){
                    concatWorks = concatWorks.substring(0,35);
                }
            }
        }
        return concatWorks;
    }

    public void getListPermission(String token) {
        view.showLoading();
        interactor.getListPermission(token, new UserAddCallback(this, 2), new UserAddCallback(this, 3));
    }

    /**
     * Shows no loading indicator itself, yet both its handlers dismiss it, so calling it after
     * getListPermission closes the indicator that call opened.
     */
    public void getListStateWork(String userId, String code) {
        interactor.getListStateWork(userId, code, new UserAddCallback(this, 4), new UserAddCallback(this, 5));
    }

    /**
     * The handlers are private, so these static methods, each given the presenter to act on, are
     * the only way code outside the class reaches them.
     */
    public static void onCreateSubUserSuccess(UserAddPresenter ref, String response) {
        ref.handleCreateSubUserSuccess(response);
    }

    public static void onCreateSubUserFailure(UserAddPresenter ref, Exception exception) {
        ref.handleCreateSubUserFailure(exception);
    }

    public static void onGetListPermissionSuccess(UserAddPresenter ref, ArrayList<UserPermission> response) {
        ref.handleGetListPermissionSuccess(response);
    }

    public static void onGetListPermissionFailure(UserAddPresenter ref, Exception exception) {
        ref.handleGetListPermissionFailure(exception);
    }

    public static void onGetListStateWorkSuccess(UserAddPresenter ref, ArrayList<StateWork> response) {
        ref.handleGetListStateWorkSuccess(response);
    }

    public static void onGetListStateWorkFailure(UserAddPresenter ref, Exception exception) {
        ref.handleGetListStateWorkFailure(exception);
    }
}
