/*
 * Defines the asynchronous contract for managing sub-users: reading them, listing their work
 * states and permissions, creating, editing, changing status, removing, rejecting and suggesting
 * users. Every method returns void and reports through a typed success callback and an
 * ErrorCallback. Write operations yield only a String. Both getListStateWork and getListPermission
 * are overloaded, and each has a variant that also takes an existing list.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;

import java.util.ArrayList;

public interface ManagerRepository {
    /**
     * The int item sits between two Strings, so the order of user id and id cannot be swapped
     * silently around it, but the two Strings themselves could be.
     */
    void getSubUser(
            String userId,
            int item,
            String id,
            CallbackService.SuccessCallback<SubUser> success,
            CallbackService.ErrorCallback error
    );

    void getListStateWork(
            String userId,
            String id,
            CallbackService.SuccessCallback<ArrayList<StateWork>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * This overload adds a list of StateWork ahead of the ids while keeping the same result type
     * as the plain version.
     */
    void getListStateWork(
            ArrayList<StateWork> dataSub,
            String userId,
            String id,
            CallbackService.SuccessCallback<ArrayList<StateWork>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The plain overload takes a single id, while the list-taking overload below takes a user id
     * instead.
     */
    void getListPermission(
            String id,
            CallbackService.SuccessCallback<ArrayList<UserPermission>> success,
            CallbackService.ErrorCallback error
    );

    void getListPermission(
            ArrayList<UserPermission> dataSub,
            String userId,
            CallbackService.SuccessCallback<ArrayList<UserPermission>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The boxed Boolean orderBy can be null. The sort direction it stands for is set by the
     * implementation.
     */
    void getUserList(
            String userId,
            String status,
            Boolean orderBy,
            String filter,
            CallbackService.SuccessCallback<ArrayList<SubUser>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Product ids arrive as an int array and sections as a String array. The boxed Integer item
     * may be null, unlike the int item used by getSubUser and removeSubUser.
     */
    void createSubUser(
            String userId,
            String names,
            int[] productId,
            String[] sections,
            Integer item,
            String login,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Uses product_id and ids arrays like createSubUser, but identifies the sub-user by an int id
     * and the owner by an int user_id, not a String.
     */
    void editSubUser(
            int subUserId,
            int user_id,
            String names,
            int[] product_id,
            String[] ids,
            String login,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The operation is chosen by the String method parameter; which values are accepted is decided
     * by the implementation.
     */
    void changeStatusSubUser(
            String method,
            int listId,
            int item,
            String label,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    void removeSubUser(
            String userId,
            int item,
            String id,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The boxed occ_motive_id may be null, while the description is passed as free text.
     */
    void rejectUser(
            String user_id,
            int user,
            Integer occ_motive_id,
            String occ_description,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Narrows suggestions by user, work and email, all passed as Strings in that order.
     */
    void getSuggestUserList(
            String user_id,
            String work_id,
            String email,
            CallbackService.SuccessCallback<ArrayList<SubUser>> success,
            CallbackService.ErrorCallback error
            );

}
