/*
 * Calls the sub-user presenters directly, without their screens, using the id and service token
 * that logIn stored for the company user. Every presenter gets the same RecordingView, whose
 * callbacks append the callback name (plus the message, for errors) to one list. After each call
 * the test waits for that list to grow by one before issuing the next. So calls run one at a time,
 * and the recorded order is the call order. The permissions and works helpers build the check
 * lists the presenters send, with chosen entries marked.
 */
package com.pe.cp.egipto.profile;

import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.ui.home.manager.presenter.UserAddPresenter;
import com.pe.cp.egipto.ui.home.manager.presenter.UserDetailPresenter;
import com.pe.cp.egipto.ui.home.manager.presenter.UserEditPresenter;
import com.pe.cp.egipto.support.AppTestSupport;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.UserManagerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-user presenters against the stand-in backend, with the session of the company user:
 * which permissions and works they send, and which view method each result reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class SubUserPresenterRulesTest {

    /**
     * Set by logIn; RecordingView.context returns it to the presenters.
     */
    private Activity home;
    private String userId;
    private String token;
    /**
     * JUnit makes a new test instance per test, so results start empty in each one.
     */
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        home = logIn("cliente@example.com", "cliente123");
        PreferenceUtils preferences = new PreferenceUtils(home);
        // Read after logIn, which stored the session.
        userId = preferences.readIdPreference();
        token = preferences.readTokenServicePreference();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void addWithNothingCheckedSendsEmptyListsAndShowsTheServerMessage() {
        // Four permissions and three works, none checked, with no request id. The server's refusal
        // reaches createSubUserError with its message.
        new UserAddPresenter(view).createNewSubUser(userId, "dos@example.com", permissions(4), works(), null, token);
        idleUntil(() -> view.results.size() == 1);
        assertEquals("createSubUserError:Selecciona al menos un permiso.", view.results.get(0));
    }

    @Test
    public void editRejectAndApproveResultsReachTheirOwnViewMethods() {
        UserEditPresenter presenter = new UserEditPresenter(view);
        // Sub-user 103 with work W001 checked but no permission reaches saveSubUserError, so a
        // checked work alone is not enough.
        presenter.editSubUser(Integer.parseInt(userId), 103, "subusuario@example.com", permissions(4), works("W001"), token);
        idleUntil(() -> view.results.size() == 1);
        // A reject for user 105 reaches rejectUserError with the server's message.
        presenter.rejectSubUser(userId, 105, 1, token);
        idleUntil(() -> view.results.size() == 2);
        // UserEditPresenter also creates: request 9001 is sent with permission 2 and work W001
        // checked, and reaches createSubUserSuccess.
        presenter.createNewSubUser(userId, "solicitud@example.com", permissions(4, 2), works("W001"), 9001, token);
        idleUntil(() -> view.results.size() == 3);
        // Editing 105 with permission 2 and works W001 and W002 checked succeeds.
        presenter.editSubUser(Integer.parseInt(userId), 105, "solicitud@example.com", permissions(4, 2), works("W001", "W002"), token);
        idleUntil(() -> view.results.size() == 4);

        // List equality compares order, so each result must sit in the slot of its call.
        assertEquals(List.of(
                "saveSubUserError:Selecciona al menos un permiso.",
                "rejectUserError:La solicitud ya fue atendida.",
                "createSubUserSuccess",
                "saveSubUserSuccess"), view.results);
    }

    @Test
    public void removeTakesTheSubUserOutOfTheCompany() {
        UserDetailPresenter presenter = new UserDetailPresenter(view);
        // Removing sub-user 104 succeeds; a later read of 104 returns the server's error that it
        // left the company.
        presenter.removeSubUser(userId, 104, token);
        idleUntil(() -> view.results.size() == 1);
        presenter.getSubUser(userId, 104, token);
        idleUntil(() -> view.results.size() == 2);

        assertEquals(List.of("removeSubUserSuccess", "getSubUserError:El usuario ya no pertenece a tu empresa."), view.results);
    }

    /** Permissions 1..count, the given ids checked. */
    private static ArrayList<UserPermission> permissions(int count, int... checked) {
        // Example: permissions(4, 2) gives ids 1, 2, 3 and 4 with only 2 checked. An id outside
        // 1..count is ignored.
        ArrayList<UserPermission> list = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            boolean isChecked = false;
            // ORs over every checked id, so repeating an id changes nothing.
            for (int c : checked) isChecked |= c == id;
            list.add(permission(id, isChecked));
        }
        return list;
    }

    private static UserPermission permission(int id, boolean checked) {
        UserPermission permission = new UserPermission();
        permission.setPermissionId(id);
        permission.setStateCheckPermission(checked);
        return permission;
    }

    /** Works W001..W003, the given codes checked. */
    private static ArrayList<StateWork> works(String... checked) {
        ArrayList<StateWork> list = new ArrayList<>();
        // The codes are fixed to W001..W003; a checked code outside them is ignored, and with none
        // given every work is unchecked.
        for (String code : new String[]{"W001", "W002", "W003"}) {
            StateWork work = new StateWork();
            work.setWorkCode(code);
            work.setStateCheckWork(List.of(checked).contains(code));
            list.add(work);
        }
        return list;
    }

    /** Records which view method each result reached, with the message when there is one. */
    private class RecordingView implements UserManagerView.CreateSubUser, UserManagerView.SaveSubUser,
            UserManagerView.RejectUser, UserManagerView.GetListPermission, UserManagerView.GetListWorks,
            UserManagerView.GetSubUser, UserManagerView.RemoveSubUser {
        /**
         * One list shared by all callbacks. Success callbacks drop their message, so assertions
         * depend only on which method ran.
         */
        final List<String> results = new ArrayList<>();

        @Override public void createSubUserSuccess(String message) { results.add("createSubUserSuccess"); }
        @Override public void createSubUserError(String message) { results.add("createSubUserError:" + message); }
        @Override public void saveSubUserSuccess(String message) { results.add("saveSubUserSuccess"); }
        @Override public void saveSubUserError(String message) { results.add("saveSubUserError:" + message); }
        @Override public void rejectUserSuccess(String message) { results.add("rejectUserSuccess"); }
        @Override public void rejectUserError(String message) { results.add("rejectUserError:" + message); }
        @Override public void removeSubUserSuccess(String message) { results.add("removeSubUserSuccess"); }
        @Override public void removeSubUserError(String message) { results.add("removeSubUserError:" + message); }
        @Override public void getSubUserSuccess(SubUser subUser) { results.add("getSubUserSuccess"); }
        @Override public void getSubUserError(String message) { results.add("getSubUserError:" + message); }
        @Override public void getListPermissionSuccess(ArrayList<UserPermission> list) { results.add("getListPermissionSuccess"); }
        @Override public void getListPermissionError(String message) { results.add("getListPermissionError:" + message); }
        @Override public void listStateWorkSuccess(ArrayList<StateWork> list) { results.add("listStateWorkSuccess"); }
        @Override public void listStateWorkError(String message) { results.add("listStateWorkError:" + message); }
        /**
         * The loading callbacks record nothing, so they never change the count the tests wait on.
         */
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        /**
         * Recorded, so an ended session shows up in the results list.
         */
        @Override public void forceCloseSession() { results.add("forceCloseSession"); }
        /**
         * Reports the view as present on every call.
         */
        @Override public Boolean isViewExists() { return true; }
        @Override public Context context() { return home; }
    }
}
