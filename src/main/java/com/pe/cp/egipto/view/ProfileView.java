/*
 * Contracts for profile screens: loading the User, saving personal and company data, and listing
 * corporates. Each has a success and an error method, and the two save contracts return only a
 * message on either outcome.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.User;

import java.util.ArrayList;

public interface ProfileView {

    interface GetUserData extends BaseView {

        void getUserDataSuccess (User user);

        void getUserDataError (String message);

    }

    interface ProfilePersonal extends BaseView {

        void profilePersonalSuccess (String message);

        void profilePersonalError (String message);

    }

    interface ProfileCompany extends BaseView {

        void profileCompanySuccess (String message);

        void profileCompanyError (String message);

    }

    interface ProfileCompanyList extends BaseView {

        void getListCorporatesSuccess(ArrayList<Corporate> corporates);

        void getListCorporatesError(String message);

    }

}
