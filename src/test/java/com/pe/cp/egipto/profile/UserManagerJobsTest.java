/*
 * Drives the sub-user list and its add, detail, edit and request screens under Robolectric, logged
 * in as the company user. The list runs under an ActivityController, so it can be paused while a
 * UserManagerCrudActivity is in front and resumed afterwards. openRow and backToList wrap that
 * pause and resume, and backToList also hands the finished screen's result back to the list. Rows
 * are reached by scrolling and waiting for their view holders. Expected values are read from the
 * adapters' item lists rather than from row text. Menu and filter choices go through dialogs found
 * by a view id they contain.
 */
package com.pe.cp.egipto.profile;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.dialogWith;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.manager.UserManagerActivity;
import com.pe.cp.egipto.ui.home.manager.UserManagerCrudActivity;
import com.pe.cp.egipto.adapter.SubUserListAdapter;
import com.pe.cp.egipto.adapter.UserDetailWorkAdapter;
import com.pe.cp.egipto.adapter.UserPermissionCheckAdaper;
import com.pe.cp.egipto.adapter.UserPermissionShowAdaper;
import com.pe.cp.egipto.adapter.UserStateWorkAdapter;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.support.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * N1-N4: the sub-user screens, opened from the drawer after logging in as the company user that
 * owns sub-users 103 (active), 104 (inactive) and request 9001 from user 105.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of the login in openUsers or logInToHome.
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void n1_subUsersListedFilteredByStateAndSearchedByName() {
        ActivityController<UserManagerActivity> users = openUsers();
        RecyclerView list = list(users);
        // The first load lists three entries.
        idleUntil(() -> names(list).size() == 3);

        // Filter options 2 and 3 each leave one entry; names reads the adapter's filtered items.
        filter(users, R.id.cl_option_2);
        idleUntil(() -> names(list).equals(List.of("Sofía")));
        filter(users, R.id.cl_option_3);
        idleUntil(() -> names(list).equals(List.of("Iván")));

        AutoCompleteTextView search = users.get().findViewById(R.id.acUserName);
        search.setText("Pedro");
        // Typing fills the search box's suggestion adapter, here with one match.
        idleUntil(() -> search.getAdapter().getCount() == 1);
        // The click listener is called directly with position 0, which picks the only suggestion
        // and narrows the list to it.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(List.of("Pedro"), names(list));
    }

    @Test
    public void n2_subUserAddedWithTheCheckedPermissionsAndWorksOnly() {
        ActivityController<UserManagerActivity> users = openUsers();
        RecyclerView list = list(users);
        idleUntil(() -> names(list).size() == 3);

        click(users.get().findViewById(R.id.btnAddUser));
        UserManagerCrudActivity add = next(users.get(), UserManagerCrudActivity.class);
        // The list is paused while the add screen is in front, as a real launch would do;
        // backToList resumes it.
        users.pause();
        RecyclerView permissions = add.findViewById(R.id.rv_list_permission);
        RecyclerView works = add.findViewById(R.id.rv_list_state_work);
        // Both check lists must be loaded before rows can be clicked.
        idleUntil(() -> permissions.getAdapter().getItemCount() == 4 && works.getAdapter().getItemCount() == 3);
        // Checks permission row 2 and work row 1; the detail later shows only permission id 3 and
        // a single work.
        click(row(permissions, 2).findViewById(R.id.chk_permission));
        click(row(works, 1).findViewById(R.id.chk_work));

        ((EditText) add.findViewById(R.id.edt_email)).setText("nuevo@correo");
        click(add.findViewById(R.id.btn_add_user));
        Dialog error = dialogWith(R.id.btn_accept);
        // A malformed address is refused with a dialog on the device.
        assertEquals(add.getString(R.string.dialog_user_error_add_email_incorrect), dialogText(error));
        click(error.findViewById(R.id.btn_accept));

        ((EditText) add.findViewById(R.id.edt_email)).setText("nuevo@example.com");
        click(add.findViewById(R.id.btn_add_user));
        // Waits for the add screen to finish, then passes its result to the resumed list, which
        // reloads.
        backToList(users, add);
        // Four rows: the malformed address was never sent.
        idleUntil(() -> names(list).size() == 4);

        // The new entry's row position is its index in the adapter's names.
        UserManagerCrudActivity detail = openRow(users, names(list).indexOf("Nuevo"));
        assertEquals("nuevo@example.com", text(detail, R.id.tv_user_manager_detail_email));
        // Only the checked permission (row 2, id 3) and the one checked work were saved.
        assertEquals(List.of(3), permissionIds(detail));
        assertEquals(List.of("Centro Comercial Las Palmeras"), workNames(detail));
    }

    @Test
    public void n3_subUserDeactivatedAndActivatedAgain() {
        ActivityController<UserManagerActivity> users = openUsers();
        idleUntil(() -> names(list(users)).size() == 3);

        UserManagerCrudActivity detail = openRow(users, names(list(users)).indexOf("Sofía"));
        // The entry starts in the disabled state; confirming the status change switches the detail
        // to enabled.
        assertEquals(detail.getString(R.string.user_detail_txt_status_disable), text(detail, R.id.tv_user_manager_detail_state));
        confirmStatusChange(detail);
        assertEquals(detail.getString(R.string.user_detail_txt_status_enable), text(detail, R.id.tv_user_manager_detail_state));
        // A back press finishes the detail, which backToList waits for.
        detail.onBackPressed();
        backToList(users, detail);
        idleUntil(() -> names(list(users)).size() == 3);
        filter(users, R.id.cl_option_3);
        // After the change, option 3 lists this entry first, ahead of the one it showed alone
        // before.
        idleUntil(() -> names(list(users)).equals(List.of("Sofía", "Iván")));

        // Row 0 of the filtered list is the entry changed above; changing it again restores the
        // earlier filter result.
        detail = openRow(users, 0);
        assertEquals(detail.getString(R.string.user_detail_txt_status_enable), text(detail, R.id.tv_user_manager_detail_state));
        confirmStatusChange(detail);
        detail.onBackPressed();
        backToList(users, detail);
        idleUntil(() -> names(list(users)).size() == 3);
        filter(users, R.id.cl_option_3);
        idleUntil(() -> names(list(users)).equals(List.of("Iván")));
    }

    @Test
    public void n4_subUserEditedAndAPendingRequestApproved() {
        ActivityController<UserManagerActivity> users = openUsers();
        RecyclerView list = list(users);
        idleUntil(() -> names(list).size() == 3);

        UserManagerCrudActivity crud = openRow(users, names(list).indexOf("Sofía"));
        // Menu option 1 switches the detail to edit mode, with check lists for permissions and
        // works.
        chooseMenuOption(crud, R.id.cl_option_1);
        RecyclerView permissions = crud.findViewById(R.id.rv_list_permission);
        RecyclerView works = crud.findViewById(R.id.rv_state_work);
        // The sub-user's current permission (3) and work (W001) come checked.
        idleUntil(() -> works.getAdapter().getItemCount() == 3);
        // Only the works count was awaited, and the permissions are read straight after.
        assertEquals(List.of(3), checkedPermissions(permissions));
        assertEquals(List.of("W001"), checkedWorks(works));
        // Checks permission row 0 (id 1), unchecks W001 at work row 0 and checks work row 1. The
        // saved result is permissions 1 and 3 with one work.
        click(row(permissions, 0).findViewById(R.id.chk_permission));
        click(row(works, 0).findViewById(R.id.chk_work));
        click(row(works, 1).findViewById(R.id.chk_work));
        click(crud.findViewById(R.id.btn_save_changes));
        // The permission display list is null while the edit lists are shown, so its return marks
        // that the save ended and the detail view is back.
        idleUntil(() -> crud.findViewById(R.id.recycler_view_user_detail_permission) != null && permissionIds(crud).equals(List.of(1, 3)));
        assertEquals(List.of("Centro Comercial Las Palmeras"), workNames(crud));
        crud.onBackPressed();
        backToList(users, crud);

        UserManagerCrudActivity pending = openRow(users, names(list).indexOf("Pedro"));
        // approveOrReject checks permission row 1 (id 2) and work row 0 before approving.
        approveOrReject(pending, R.id.btn_approve_valid);
        backToList(users, pending);
        // Pedro's row turns into a member's row (user type 4) once the list reloads.
        idleUntil(() -> ((SubUserListAdapter) list.getAdapter()).getListItem().stream()
                .anyMatch(u -> "Pedro".equals(u.getName()) && u.getUserType() == 4));
        UserManagerCrudActivity approved = openRow(users, names(list).indexOf("Pedro"));
        // The approved member holds only permission 2, the one checked on the request.
        assertEquals(List.of(2), permissionIds(approved));
    }

    @Test
    public void n4_pendingRequestRejected() {
        ActivityController<UserManagerActivity> users = openUsers();
        idleUntil(() -> names(list(users)).size() == 3);

        UserManagerCrudActivity pending = openRow(users, names(list(users)).indexOf("Pedro"));
        approveOrReject(pending, R.id.btn_reject_user);
        backToList(users, pending);
        // Rejecting removes the request, leaving the two members.
        idleUntil(() -> names(list(users)).equals(List.of("Sofía", "Iván")));
    }

    @Test
    public void n4_detailWithoutASubUserIgnoresTheEditOption() {
        Activity home = logInToHome("cliente@example.com", "cliente123");
        // Built with only a screen-position extra and no sub-user: the edit option must not bring
        // up the permission list.
        Intent detail = new Intent(home, UserManagerCrudActivity.class).putExtra("BUNDLE_PROFILE_SCREEN_POSITION", 2);
        UserManagerCrudActivity crud = Robolectric.buildActivity(UserManagerCrudActivity.class, detail).setup().get();
        chooseMenuOption(crud, R.id.cl_option_1);
        assertNull(crud.findViewById(R.id.rv_list_permission));
    }

    /** Checks the second permission and the first work of a pending request, then answers it. */
    private static void approveOrReject(UserManagerCrudActivity pending, int button) {
        RecyclerView permissions = pending.findViewById(R.id.rv_list_permission);
        RecyclerView works = pending.findViewById(R.id.rv_state_work);
        // Both lists must be loaded before rows are clicked.
        idleUntil(() -> permissions.getAdapter().getItemCount() == 4 && works.getAdapter().getItemCount() == 3);
        click(row(permissions, 1).findViewById(R.id.chk_permission));
        click(row(works, 0).findViewById(R.id.chk_work));
        click(pending.findViewById(button));
    }

    private static void filter(ActivityController<UserManagerActivity> users, int option) {
        // The filter dialog opens from llFilter; dialogWith finds it by the option view it
        // contains.
        click(users.get().findViewById(R.id.llFilter));
        click(dialogWith(option).findViewById(option));
    }

    /** The detail menu's second item, confirmed, changes the status; the success dialog is closed. */
    private static void confirmStatusChange(Activity detail) {
        chooseMenuOption(detail, R.id.cl_option_3);
        // Two dialogs follow each other: the confirmation, recognised by tv_option_title, then the
        // success dialog, closed with btn_ok.
        click(dialogWith(R.id.tv_option_title).findViewById(R.id.btn_ok));
        click(dialogWith(R.id.btn_ok).findViewById(R.id.btn_ok));
    }

    private static List<Integer> checkedPermissions(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Reads the check state from the adapter's model list, so rows need not be on screen.
        for (UserPermission permission : ((UserPermissionCheckAdaper) list.getAdapter()).getListPermission()) {
            if (permission.getStateCheckPermission()) ids.add(permission.getPermissionId());
        }
        return ids;
    }

    private static List<String> checkedWorks(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (StateWork work : ((UserStateWorkAdapter) list.getAdapter()).getListStateWork()) {
            if (work.getStateCheckWork()) codes.add(work.getWorkCode());
        }
        return codes;
    }

    /** The drawer's users item opens the list; the controller lets the list pause and resume. */
    private static ActivityController<UserManagerActivity> openUsers() {
        // cl_manager is the drawer's users entry on the home screen.
        Activity home = logInToHome("cliente@example.com", "cliente123");
        click(home.findViewById(R.id.cl_manager));
        // setup() runs create through resume, so the list starts loading immediately.
        return Robolectric.buildActivity(UserManagerActivity.class, nextStarted(home)).setup();
    }

    /** Taps a row of the list and builds the screen it opens; the list pauses meanwhile. */
    private static UserManagerCrudActivity openRow(ActivityController<UserManagerActivity> users, int position) {
        click(row(list(users), position).findViewById(R.id.cl_container_user));
        UserManagerCrudActivity crud = next(users.get(), UserManagerCrudActivity.class);
        // Paused only after the started screen is taken, the order a real launch gives.
        users.pause();
        return crud;
    }

    /** Back on the list after a CRUD screen finished, with its result. */
    private static void backToList(ActivityController<UserManagerActivity> users, UserManagerCrudActivity crud) {
        idleUntil(crud::isFinishing);
        // The crud screen's own launch intent serves as the request for receiveResult.
        shadowOf(users.get()).receiveResult(crud.getIntent(), shadowOf(crud).getResultCode(), shadowOf(crud).getResultIntent());
        // Resuming lets the list reload, and the tests then wait for the expected entries.
        users.resume();
    }

    private static RecyclerView list(ActivityController<UserManagerActivity> users) {
        return users.get().findViewById(R.id.rvListUser);
    }

    private static void chooseMenuOption(Activity detail, int option) {
        click(detail.findViewById(R.id.imv_manager_detail_option));
        // Menu options sit in a dialog opened from the options image.
        click(dialogWith(option).findViewById(option));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Names come in adapter order, so indexOf gives the row position that openRow takes.
        for (SubUser subUser : ((SubUserListAdapter) list.getAdapter()).getListItem()) {
            names.add(subUser.getName());
        }
        return names;
    }

    private static List<Integer> permissionIds(Activity detail) {
        // Present only in the detail display; the edit mode replaces it with check lists.
        RecyclerView permissions = detail.findViewById(R.id.recycler_view_user_detail_permission);
        List<Integer> ids = new ArrayList<>();
        for (UserPermission permission : ((UserPermissionShowAdaper) permissions.getAdapter()).getListPermission()) {
            ids.add(permission.getPermissionId());
        }
        return ids;
    }

    private static List<String> workNames(Activity detail) {
        // The works shown in the detail display, read by name rather than code.
        RecyclerView works = detail.findViewById(R.id.recycler_view_user_detail_work);
        List<String> names = new ArrayList<>();
        for (StateWork work : ((UserDetailWorkAdapter) works.getAdapter()).getListStateWork()) {
            names.add(work.getWorkName());
        }
        return names;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first gets the row bound; the view holder is null until the row is laid out.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String dialogText(Dialog dialog) {
        // Reads the dialog message from tv_dialog_description.
        return ((TextView) dialog.findViewById(R.id.tv_dialog_description)).getText().toString();
    }
}
