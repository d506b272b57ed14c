/*
 * Forwards sub-user management and lookup requests to a ManagerRepository. These cover create,
 * edit, status change, reject, remove, list, fetch one and suggest, plus the state-work and
 * permission lists. Each method passes its arguments unchanged, and results come back only through
 * the caller's callbacks. The principal user is typed as Integer in create and reject, as int in
 * edit, and as String in status change, remove and getSubUser. Callers must convert to match each
 * signature.
 */
package com.pe.cp.egipto.domain.interactor;

import androidx.annotation.Nullable;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.domain.repository.ManagerRepository;

import java.util.ArrayList;

public class ManagerInteractor {


    private ManagerRepository managerRepository;

    public ManagerInteractor(ManagerRepository managerRepository) {
        this.managerRepository = managerRepository;
    }

    /**
     * permissionsIds holds ints and stateWorkIds holds Strings. Both arrays reach the repository
     * as the same references, not copies.
     */
    public void createSubUser(String name, String email, int[] permissionsIds, String[] stateWorkIds, Integer userPrincipal, String authorization, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error){
        managerRepository.createSubUser(name, email, permissionsIds, stateWorkIds, userPrincipal, authorization, callback, error);
    }

    /**
     * The argument order differs from createSubUser: the edited user and the principal come before
     * name, and no email is taken.
     */
    public void editSubUser(int user, int userPrincipal, String name, int[] permissionsIds, String[] stateWorkIds, String authorization, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error){
        managerRepository.editSubUser(user, userPrincipal, name, permissionsIds, stateWorkIds, authorization, callback, error);
    }

    /**
     * status is an int forwarded unchanged, with no range check here.
     */
    public void changeStatusSubUser(String userPrincipal, int user, int status, String authorization, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error){
        managerRepository.changeStatusSubUser(userPrincipal, user, status, authorization, callback, error);
    }

    /**
     * reason is forwarded without any length or emptiness check.
     */
    public void rejectUser(String reason, int user, Integer userPrincipal, String authorization, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error){
        managerRepository.rejectUser(reason, user, userPrincipal, authorization, callback, error);
    }

    public void removeSubUser(String userPrincipal, int user, String authorization, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error){
        managerRepository.removeSubUser(userPrincipal, user, authorization, callback, error);
    }


    /**
     * The annotations allow online and category to be null, and the repository decides what null
     * means.
     */
    public void getUserList(String authorization,String userId,  @Nullable Boolean online, @Nullable String category, CallbackService.SuccessCallback<ArrayList<SubUser>> callback, CallbackService.ErrorCallback error){
        managerRepository.getUserList(authorization,userId, online, category, callback, error);
    }

    public void getSubUser(String userPrincipal, int userId, String token, CallbackService.SuccessCallback<SubUser> callback, CallbackService.ErrorCallback error){
        managerRepository.getSubUser(userPrincipal, userId, token, callback, error);

    }

    /**
     * Returns the same SubUser list type as getUserList but takes a text argument instead of
     * online and category.
     */
    public void getSuggestUserList(String authorization,String userId, String text, CallbackService.SuccessCallback<ArrayList<SubUser>> callback, CallbackService.ErrorCallback error){
        managerRepository.getSuggestUserList(authorization,userId,  text, callback, error);
    }

    /**
     * One of two getListStateWork overloads. This one passes an existing list plus userId and
     * password; the one further down takes only authorization and text.
     */
    public void getListStateWork(ArrayList<StateWork> arrayList, String userId, String password, CallbackService.SuccessCallback<ArrayList<StateWork>> callback, CallbackService.ErrorCallback error){
        managerRepository.getListStateWork(arrayList, userId, password, callback, error);
    }

    /**
     * One of two getListPermission overloads. This one passes an existing list and a token; the
     * one below takes only authorization.
     */
    public void getListPermission(ArrayList<UserPermission> arrayList, String token, CallbackService.SuccessCallback<ArrayList<UserPermission>> callback, CallbackService.ErrorCallback error){
        managerRepository.getListPermission(arrayList, token, callback, error);
    }

    /**
     * Overload without an input list, forwarding authorization and text.
     */
    public void getListStateWork(String authorization, String text, CallbackService.SuccessCallback<ArrayList<StateWork>> callback, CallbackService.ErrorCallback error) {
        managerRepository.getListStateWork(authorization, text, callback, error);
    }

    /**
     * Overload without an input list, forwarding only authorization.
     */
    public void getListPermission(String authorization, CallbackService.SuccessCallback<ArrayList<UserPermission>> callback, CallbackService.ErrorCallback error) {
        managerRepository.getListPermission(authorization, callback, error);
    }

}
