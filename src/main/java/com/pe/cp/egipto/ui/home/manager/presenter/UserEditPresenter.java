/*
 * Drives the sub-user edit screen: loading the permission and work-state lists, and creating,
 * editing and rejecting a sub-user through one ManagerInteractor. Create and edit first reduce the
 * permission and work lists to their checked entries and send them as an id array and a work-code
 * array. Each request passes a pair of UserEditCallback objects tagged with codes, and the static
 * on... methods forward the results to private handlers. Those handlers dismiss loading and call
 * the matching UserManagerView sub-interface, except that a token-server error in a cause with a
 * message closes the session.
 */
package com.pe.cp.egipto.ui.home.manager.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import app.user.callback.UserEditCallback;

import com.pe.cp.egipto.data.mapper.MapperUserPermissionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkStateEntity;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ManagerInteractor;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.UserManagerView;

import java.util.ArrayList;

public class UserEditPresenter {
    /**
     * Cast to CreateSubUser, GetListPermission, GetListWorks, SaveSubUser and RejectUser, so any
     * result whose interface the view lacks throws ClassCastException.
     */
    private BaseView view;
    private ManagerInteractor interactor;

    public UserEditPresenter(BaseView view ) {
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
        // An exception without a cause or cause message skips hasErrorCode and goes to
        // createSubUserError; on a token-server match that error callback is not called.
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.CreateSubUser)view).createSubUserError(exception.getMessage());
    }

    /**
     * Leaves shown the indicator that getListPermission opened; the state-work handlers or the
     * permission failure path close it.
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
     * Dismisses before notifying, the reverse of the add presenter's order, and closes any
     * indicator left open by a successful permission load.
     */
    private void handleGetListStateWorkSuccess(ArrayList<StateWork> response) {
        view.dismissLoading();
        ((UserManagerView.GetListWorks)view).listStateWorkSuccess(response);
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
     * Both lists must be non-null, since a for-each over null throws NullPointerException.
     */
    public void createNewSubUser(String name, String mail, ArrayList<UserPermission> listPermission, ArrayList<StateWork> listWorks, Integer status, String password) {
        view.showLoading();

        // Counts checked permissions so the id array is sized exactly: ids 3 (checked), 5
        // (unchecked) and 9 (checked) give [3, 9].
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

        // Only checked work states contribute their work code, in list order.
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

        // Creation here uses callback codes 4 and 5. Reject uses 6 and 7, edit 8 and 9,
        // permissions 0 and 1, and work states 2 and 3.
        interactor.createSubUser(name, mail, listPermissionsToSend, listWorksToSend, status, password, new UserEditCallback(this, 4), new UserEditCallback(this, 5));
    }

    private void handleEditSubUserSuccess(String response) {
        view.dismissLoading();
        ((UserManagerView.SaveSubUser)view).saveSubUserSuccess(response);
    }

    private void handleEditSubUserFailure(Exception exception) {
        view.dismissLoading();
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.SaveSubUser)view).saveSubUserError(exception.getMessage());
    }

    /**
     * Sends the sub-user id and idContr with the name and code, but no mail, status or password,
     * and filters permissions and works exactly as createNewSubUser does.
     */
    public void editSubUser(int idSubUser, int idContr, String name, ArrayList<UserPermission> listPermission, ArrayList<StateWork> listWorks, String code) {
        view.showLoading();

        ArrayList<UserPermission> listOnlyCheckPermission = new ArrayList<>();
        for(UserPermission permission: listPermission){
            if(permission.getStateCheckPermission()){
                listOnlyCheckPermission.add(permission);
            }
        }
        // Sized from the filtered list, so every slot is filled: four permissions with two checked
        // give an array of length 2.
        int[] listPermissionsToSend = new int[listOnlyCheckPermission.size()];
        int i = 0;
        for(UserPermission permission: listOnlyCheckPermission){
            if(permission.getStateCheckPermission()){
                listPermissionsToSend[i] = permission.getPermissionId();
                i++;
            }
        }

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

        // Results go to SaveSubUser on the view, not to CreateSubUser.
        interactor.editSubUser(idSubUser, idContr, name, listPermissionsToSend, listWorksToSend, code, new UserEditCallback(this, 8), new UserEditCallback(this, 9));
    }

    /**
     * Joins every permission id, each followed by a comma, so ids 3 and 9 give "3,9,", which is
     * passed to cutString with 1 and 0; a null or empty list returns "" without calling cutString.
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
     * Builds the comma-terminated work-code string the same way and passes it through cutString.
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

    /**
     * Shows the indicator and hands the caller's list to the interactor with the code; a
     * successful result leaves the indicator for the work-state load to close.
     */
    public void getListPermission(ArrayList<UserPermission> listPermission, String code) {
        view.showLoading();
        interactor.getListPermission(listPermission, code, new UserEditCallback(this, 0), new UserEditCallback(this, 1));
    }

    /**
     * Shows no indicator itself, yet both its handlers dismiss it.
     */
    public void getListStateWork(ArrayList<StateWork> listWorks, String userId, String token) {
        interactor.getListStateWork(listWorks, userId,token, new UserEditCallback(this, 2), new UserEditCallback(this, 3));
    }

    /**
     * The handlers are private, so these static methods, each given the presenter to act on, are
     * the only route to them from outside the class.
     */
    public static void onCreateSubUserSuccess(UserEditPresenter ref, String response) {
        ref.handleCreateSubUserSuccess(response);
    }

    public static void onCreateSubUserFailure(UserEditPresenter ref, Exception exception) {
        ref.handleCreateSubUserFailure(exception);
    }

    public static void onGetListPermissionSuccess(UserEditPresenter ref, ArrayList<UserPermission> response) {
        ref.handleGetListPermissionSuccess(response);
    }

    public static void onGetListPermissionFailure(UserEditPresenter ref, Exception exception) {
        ref.handleGetListPermissionFailure(exception);
    }

    public static void onGetListStateWorkSuccess(UserEditPresenter ref, ArrayList<StateWork> response) {
        ref.handleGetListStateWorkSuccess(response);
    }

    public static void onGetListStateWorkFailure(UserEditPresenter ref, Exception exception) {
        ref.handleGetListStateWorkFailure(exception);
    }

    /**
     * Reject results are reported through the RejectUser sub-interface.
     */
    private void handleRejectSubUserSuccess(String response) {
        view.dismissLoading();
        ((UserManagerView.RejectUser)view).rejectUserSuccess(response);
    }

    private void handleRejectSubUserFailure(Exception exception) {
        view.dismissLoading();
        if(exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
            return;
        }
        ((UserManagerView.RejectUser)view).rejectUserError(exception.getMessage());
    }

    /**
     * Shows the indicator and passes status on unchanged, unlike the detail presenter, which flips
     * it before sending.
     */
    public void rejectSubUser(String userId, int idContr, Integer status, String token) {
        view.showLoading();
        interactor.rejectUser(userId, idContr,status, token, new UserEditCallback(this, 6), new UserEditCallback(this, 7));
    }

    /**
     * Edit results arrive here and reach SaveSubUser through the private handler.
     */
    public static void onEditSubUserSuccess(UserEditPresenter ref, String response) {
        ref.handleEditSubUserSuccess(response);
    }

    public static void onEditSubUserFailure(UserEditPresenter ref, Exception exception) {
        ref.handleEditSubUserFailure(exception);
    }

    public static void onRejectSubUserFailure(UserEditPresenter ref, Exception exception) {
        ref.handleRejectSubUserFailure(exception);
    }

    public static void onRejectSubUserSuccess(UserEditPresenter ref, String response) {
        ref.handleRejectSubUserSuccess(response);
    }
}
