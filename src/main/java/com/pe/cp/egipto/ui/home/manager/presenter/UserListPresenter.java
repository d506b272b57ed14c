/*
 * Loads and filters the sub-user list for a manager screen and answers a name-suggestion search,
 * reporting back through a BaseView that must also implement UserManagerView.GetListUsers or
 * UserManagerView.SearchUser. The constructor wires the mappers, a ManagerRepositoryImpl and a
 * ManagerInteractor. List requests flow applyFilter → getListUsers → getListUsersSwipe →
 * interactor, whose callbacks land in handleListUsersSuccess or handleListUsersError. Suggestions
 * flow getSuggestSubUserList → interactor → handleSuggestSuccess or handleSuggestError.
 * getListUsers shows the loading indicator and both list handlers dismiss it, while
 * startApplyFilter and startSortByDate work locally on a list already loaded.
 */
package com.pe.cp.egipto.ui.home.manager.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.data.mapper.MapperPersonEntity;
import com.pe.cp.egipto.data.mapper.MapperSubUserEntity;
import com.pe.cp.egipto.data.mapper.MapperUserPermissionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkStateEntity;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ManagerInteractor;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.UserManagerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class UserListPresenter {

    /**
     * Shared by every handler. It is cast to UserManagerView.GetListUsers for list results and to
     * UserManagerView.SearchUser for suggestions, so a view lacking the matching interface fails
     * with ClassCastException once a result arrives and isViewExists is true.
     */
    private BaseView view;
    private ManagerInteractor interactor;

    /**
     * Builds the data chain by hand: four fresh mappers go into one ManagerRepositoryImpl, which
     * the ManagerInteractor wraps, so each presenter owns its own instances.
     */
    public UserListPresenter(BaseView basePageView) {
        view = basePageView;
        MapperPersonEntity mapperPersonEntity = new MapperPersonEntity();
        MapperSubUserEntity mapperSubUserEntity = new MapperSubUserEntity();
        MapperWorkStateEntity mapperWorkStateEntity = new MapperWorkStateEntity();
        MapperUserPermissionEntity mapperUserPermissionEntity = new MapperUserPermissionEntity();
        ManagerRepositoryImpl managerRepository = new ManagerRepositoryImpl(mapperPersonEntity, mapperSubUserEntity, mapperWorkStateEntity, mapperUserPermissionEntity);
        interactor = new ManagerInteractor(managerRepository);
    }

    /**
     * Maps a filter code to status and offline arguments: 1 sends null and null, 2 sends "active"
     * and true, 3 sends "inactive" and true, and 4 sends null and true. Any other code makes no
     * request and leaves the loading indicator untouched. searchTerm is passed on as the first
     * argument, which getListUsersSwipe forwards to the interactor in its token position.
     */
    public void applyFilter(int filter, String searchTerm, String startDateYYYYMMDD) {
        switch (filter) {
            case 1:
                getListUsers(searchTerm, null, null, startDateYYYYMMDD);
                break;
            case 2:
                getListUsers(searchTerm, "active", true, startDateYYYYMMDD);
                break;
            case 3:
                getListUsers(searchTerm, "inactive", true, startDateYYYYMMDD);
                break;
            case 4:
                getListUsers(searchTerm, null, true, startDateYYYYMMDD);
                break;
        }
    }

    /**
     * Joins permission ids with commas; for example, ids 3 and 7 build "3,7," before
     * ErrorCodeChecker.cutString(1, 0, ...) is applied. A null or empty list returns the empty
     * string without calling cutString.
     */
    public String getConcatPermissions(ArrayList<UserPermission> permissions) {
        String idPermissions = "";
        if (permissions != null) {
            for (UserPermission userPermission : permissions) {
                idPermissions += userPermission.getPermissionId() + ",";
            }
            if (idPermissions.length() > 0) {
                idPermissions = ErrorCodeChecker.cutString(1, 0, idPermissions);
            }
        }
        return idPermissions;
    }

    /**
     * Same comma join over work codes. After cutString, a result longer than 36 characters is cut
     * to its first 35, and null or empty input returns the empty string.
     */
    public String getConcatWorks(ArrayList<StateWork> works) {
        String idWorks = "";
        if (works != null) {
            for (StateWork work : works) {
                idWorks += work.getWorkCode() + ",";
            }
            if (idWorks.length() > 0) {
                idWorks = ErrorCodeChecker.cutString(1, 0, idWorks);
                if (idWorks.length() > 36) {
                    idWorks = idWorks.substring(0, 35);
                }
            }
        }
        return idWorks;
    }

    /**
     * Loads the list with the indicator shown. getListUsersSwipe can be called directly to load
     * without showing it, though its handlers still call dismissLoading.
     */
    public void getListUsers(String searchTerm, String status, Boolean offline, String startDateYYYYMMDD) {
        view.showLoading();
        getListUsersSwipe(searchTerm, status, offline, startDateYYYYMMDD);
    }

    // Sorts newest registration date first
    private static int compareByRegisterDate(SubUser u1, SubUser u2) {
        // A new formatter is built on each call, and its pattern must match what
        // getRegisterDateFormatted returns: two-digit day, month and year separated by dots.
        DateFormat ft = new SimpleDateFormat("dd.MM.yy");
        // If parsing fails, the date keeps this current time, so an unparseable user compares as
        // newer than any past registration and goes to the front. The exception is printed and
        // recorded in Crashlytics after a "UserListPresenter" log line.
        Date date1 = new Date();
        Date date2 = new Date();
        try {
            date1 = ft.parse(u1.getRegisterDateFormatted());
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("UserListPresenter");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            date2 = ft.parse(u2.getRegisterDateFormatted());
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("UserListPresenter");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Reversed comparison: an earlier u1 returns 1 so it sorts after u2. Equal dates return 0
        // and keep their relative order, since Collections.sort is stable.
        if (date1.compareTo(date2) < 0)
            return 1;
        else if (date1.compareTo(date2) > 0)
            return -1;
        else {
            return 0;
        }
    }

    /**
     * Dismisses loading first. It then either forces the session closed on the server token error
     * code or, if the view still exists, passes the exception message, which may be null, to
     * listUsersError.
     */
    private void handleListUsersError(Exception exception) {
        view.dismissLoading();
        // The cause and its message are null-checked before hasErrorCode runs.
        boolean isExceptionTokenServer = exception.getCause() != null && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception);
        if (isExceptionTokenServer) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((UserManagerView.GetListUsers) view).listUsersError(exception.getMessage());
            }
        }
    }

    /**
     * Delivers the list before dismissing loading, and dismissLoading runs even when the view is
     * gone.
     */
    private void handleListUsersSuccess(ArrayList<SubUser> subUsers) {
        if (view.isViewExists()) {
            ((UserManagerView.GetListUsers) view).listUsersSuccess(subUsers);
        }
        view.dismissLoading();
    }

    /**
     * Suggestion errors never touch the loading indicator. A token error closes the session, a
     * not-found error is answered with a one-item success list rather than an error, and anything
     * else reaches smallListSubUserError.
     */
    private void handleSuggestError(String word, Exception exception) {
        boolean isExceptionTokenServer = exception.getCause() != null && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception);
        if (isExceptionTokenServer) {
            view.forceCloseSession();
        } else {
            if (exception.getCause() != null && exception.getCause().getMessage() != null
                    && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_NOT_FOUND_SERVER", exception)) {
                if (view.isViewExists()) {
                    // Placeholder entry offering to add the searched name as a new user
                    SubUser subUser = new SubUser();
                    // The searched word is embedded as given, so a null word appears as the text
                    // "null".
                    subUser.setName("Agregar a " + word + " como usuario");
                    subUser.setSubUserId(-9999);
                    ArrayList<SubUser> subUsers = new ArrayList();
                    subUsers.add(subUser);

                    ((UserManagerView.SearchUser) view).smallListSubUserSuccess(subUsers);
                }
            } else {
                if (view.isViewExists()) {
                    ((UserManagerView.SearchUser) view).smallListSubUserError(exception.getMessage());
                }
            }
        }
    }

    /**
     * word is captured in the error lambda so handleSuggestError can build its one-item list;
     * token and allUser go to the interactor untouched.
     */
    public void getSuggestSubUserList(String token, String word, String allUser) {
        interactor.getSuggestUserList(token, word, allUser,
                this::handleSuggestSuccess,
                exception -> handleSuggestError(word, exception));
    }

    private void handleSuggestSuccess(ArrayList<SubUser> subUsers) {
        if (view.isViewExists()) {
            ((UserManagerView.SearchUser) view).smallListSubUserSuccess(subUsers);
        }
    }

    /**
     * Issues the list request without showing the loading indicator, routing both outcomes to the
     * instance handlers through method references.
     */
    public void getListUsersSwipe(String token, String status, Boolean offline, String startDateYYYYMMDD) {
        interactor.getUserList(token, status, offline, startDateYYYYMMDD,
                this::handleListUsersSuccess,
                this::handleListUsersError);
    }

    /**
     * Keeps users whose getStatus() equals filterType, in their original order. It returns a new
     * list, possibly empty, and leaves the input unchanged, while a null input list throws
     * NullPointerException.
     */
    public ArrayList<SubUser> startApplyFilter(int filterType, ArrayList<SubUser> subUsers) {
        ArrayList<SubUser> newSubUserList = new ArrayList<>();
        for (SubUser subUser : subUsers) {
            if (subUser.getStatus() == filterType) {
                newSubUserList.add(subUser);
            }
        }
        return newSubUserList;
    }

    /**
     * Sorts a shallow clone, so the caller's list keeps its order while the SubUser objects
     * themselves are shared.
     */
    public ArrayList<SubUser> startSortByDate(ArrayList<SubUser> sortedSubUserList) {
        sortedSubUserList = (ArrayList<SubUser>) sortedSubUserList.clone();
        Collections.sort(sortedSubUserList, UserListPresenter::compareByRegisterDate);
        return sortedSubUserList;
    }

    /**
     * Static bridges that take the presenter explicitly. Each only forwards to the matching
     * private handler, letting code outside the class reach it.
     */
    public static void handleListUsersSuccess(UserListPresenter ref, ArrayList<SubUser> subUsers) {
        ref.handleListUsersSuccess(subUsers);
    }

    public static void handleListUsersError(UserListPresenter ref, Exception exception) {
        ref.handleListUsersError(exception);
    }

    public static void handleSuggestSuccess(UserListPresenter ref, ArrayList<SubUser> subUsers) {
        ref.handleSuggestSuccess(subUsers);
    }

    /**
     * Despite its name, it forwards to the suggestion error handler, not the list error handler.
     */
    public static void onUserListError(UserListPresenter ref, String word, Exception exception) {
        ref.handleSuggestError(word, exception);
    }

    /**
     * Exposes the private date comparator for use outside the class, for example as a Comparator
     * method reference.
     */
    public static int compareSubUsers(SubUser u1, SubUser u2) {
        return compareByRegisterDate(u1, u2);
    }
}
