/*
 * Ten sub-user management contracts, each extending BaseView and each declaring exactly one
 * success and one error method. Success payloads are a result list, a single SubUser, or a message
 * String. Every error method takes a message String.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;

import java.util.ArrayList;

/**
 * The outer interface declares no methods and extends nothing. Views implement the nested
 * contracts directly.
 */
public interface UserManagerView {
    interface GetListUsers extends BaseView{
        void listUsersSuccess (ArrayList<SubUser> listUsers);
        void listUsersError(String message);
    }

    /**
     * Same SubUser list payload as GetListUsers, but under separate method names, so one class can
     * implement both without a clash.
     */
    interface SearchUser extends BaseView{
        void smallListSubUserSuccess (ArrayList<SubUser> listUsers);
        void smallListSubUserError(String message);
    }

    interface GetListPermission extends BaseView{
        void getListPermissionSuccess (ArrayList<UserPermission> listPermissions);
        void getListPermissionError(String message);
    }

    interface GetListWorks extends BaseView{
        void listStateWorkSuccess (ArrayList<StateWork> stateWorkList);
        void listStateWorkError(String message);
    }

    /**
     * Create, remove, change-status, save and reject all report success with only a message
     * String. The view receives no updated SubUser object from them.
     */
    interface CreateSubUser extends BaseView{
        void createSubUserSuccess (String message);
        void createSubUserError(String message);
    }

    interface RemoveSubUser extends BaseView{
        void removeSubUserSuccess (String message);
        void removeSubUserError(String message);
    }

    interface ChangeStatusSubUser extends BaseView{
        void changeStatusSubUserSuccess (String message);
        void changeStatusSubUserError(String message);
    }

    /**
     * This is the only contract here whose success callback carries a single SubUser object.
     */
    interface GetSubUser extends BaseView{
        void getSubUserSuccess (SubUser subUser);
        void getSubUserError(String message);
    }

    interface SaveSubUser extends BaseView{
        void saveSubUserSuccess (String message);
        void saveSubUserError(String message);
    }

    interface RejectUser extends BaseView{
        void rejectUserSuccess (String message);
        void rejectUserError(String message);
    }



}
