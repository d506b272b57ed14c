/*
 * Runs the screen where a manager edits an active sub-user's permissions and work states, or
 * approves or rejects a pending one. initData reads the SubUser and the mode from the arguments,
 * shows the matching buttons, builds both lists and requests permissions; a successful permission
 * load then requests the work states. Button clicks check the two lists, then ask
 * UserEditPresenter to edit, create or reject, and the presenter reports back through the success
 * and error callbacks. Those callbacks log analytics and show either an error dialog or a timed
 * success dialog, whose close navigates through the host listener. onSaveInstanceState and
 * restoreState keep the sub-user, the checked lists, the shown text and the mode across recreation
 * without reloading.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.UserPermissionCheckAdaper;
import com.pe.cp.egipto.adapter.UserStateWorkAdapter;
import com.pe.cp.egipto.analytics.UserManagerAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.ui.home.manager.presenter.UserEditPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.UserManagerView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements five presenter callback interfaces; handleArguments passes this fragment to
 * UserEditPresenter, which reports each request's outcome through the success and error methods
 * below.
 */
@SuppressLint("NonConstantResourceId")
public class UserManagerEditFragment extends BaseFragment implements UserManagerView.SaveSubUser,
		UserManagerView.CreateSubUser,
		UserManagerView.GetListPermission,
		UserManagerView.GetListWorks,
		UserManagerView.RejectUser {

	/**
	 * Set from the arguments or from saved state; its ids, email, permissions and works feed every
	 * presenter call and analytics event.
	 */
	private SubUser subUser;

	@BindView(R.id.tv_user_name)
	TextView tvUserName;

	@BindView(R.id.tv_user_email)
	TextView tvUserEmail;

	@BindView(R.id.rv_state_work)
	RecyclerView rvStateWork;

	@BindView(R.id.rv_list_permission)
	RecyclerView rvListPermission;

	@BindView(R.id.btn_save_changes)
	Button btnSaveChanges;

	/**
	 * Hidden in active mode, while btnSaveChanges is hidden in pending mode, so the two never show
	 * together.
	 */
	@BindView(R.id.ll_option_pending)
	LinearLayout llOptionPending;

	/**
	 * Status = 0 : Usuario activo.
	 * Status = 1 : Usuario pendiente.
	 */
	private int statusEdit;

	/**
	 * Boolean utilizado en User Detail.
	 */
	private Boolean callGetSubUser;

	/**
	 * Compared with statusEdit everywhere; any value other than 0 takes the pending branch.
	 */
	private final int RESTORE_STATUS_EDIT_ACTIVE = 0;
	private final int RESTORE_STATUS_EDIT_PENDING = 1;

	private UserPermissionCheckAdaper permissionAdaper;
	private UserStateWorkAdapter userStateWorkAdapter;
	private UserEditPresenter presenter;
	private PreferenceUtils preferenceUtils;

	/**
	 * Only the latest progress dialog is tracked; showLoading closes the previous one first.
	 */
	private Dialog mProgressDialog;

	/**
	 * Set in onAttach only when the host implements UserEditFragmentListener, and cleared in
	 * onDetach.
	 */
	private UserEditFragmentListener listener;

	/**
	 * Created in both restoreState and initData; holds the delayed dismissals from dismissLoading
	 * so onDestroy can cancel them.
	 */
	private CompositeDisposable compositeDisposable;

	/**
	 * The mode is stored with putSerializable, so it is boxed to an Integer, which getInt in
	 * initData reads back unchanged.
	 */
	public static Fragment newInstance(final SubUser subUser, final int restoreStatusEdit) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("OBJ_SUB_USER", subUser);
		bundle.putSerializable("RESTORE_STATUS_EDIT", restoreStatusEdit);
		Fragment f = new UserManagerEditFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_user_manager_edit;
	}

	/**
	 * callGetSubUser starts true here; restoreState reads the saved value instead.
	 */
	@Override
	public final void handleArguments(final Bundle savedInstanceState) {
		preferenceUtils = new PreferenceUtils(getActivity());
		presenter = new UserEditPresenter(this);
		callGetSubUser = true;
	}

	/**
	 * Rebuilds the screen from the saved bundle with no network calls. The adapters are recreated
	 * before the saved lists are loaded into them.
	 */
	@Override
	public final void restoreState(final Bundle savedInstanceState) {
		compositeDisposable = new CompositeDisposable();
		subUser = (SubUser) savedInstanceState.getSerializable("RESTORE_SUBUSER_OBJ");
		callGetSubUser = savedInstanceState.getBoolean("RESTORE_SUBUSER_SERVICE_GETSUBUSER");
		statusEdit = savedInstanceState.getInt("RESTORE_STATUS_EDIT");
		// Example: restoring with mode 1 hides btnSaveChanges and keeps the pending options
		// visible.
		if (statusEdit == RESTORE_STATUS_EDIT_ACTIVE) {
			llOptionPending.setVisibility(View.GONE);
		} else {
			btnSaveChanges.setVisibility(View.GONE);
		}

		setupRecyclerView();

        // These are null when the adapters did not yet exist at save time, because
        // onSaveInstanceState then stores null.
        ArrayList<UserPermission> permissionCheck =
        		(ArrayList<UserPermission>) savedInstanceState.getSerializable("RESTORE_SUBUSER_PERMISSION_CHECK");
        ArrayList<StateWork> stateWorks =
        		(ArrayList<StateWork>) savedInstanceState.getSerializable("RESTORE_SUBUSER_STATE_WORK");

		String name = savedInstanceState.getString("RESTORE_SUBUSER_NAME");
		String email = savedInstanceState.getString("RESTORE_SUBUSER_EMAIL");

		permissionAdaper.loadItems(permissionCheck);
		permissionAdaper.notifyDataSetChanged();

		userStateWorkAdapter.loadItems(stateWorks);
		userStateWorkAdapter.notifyDataSetChanged();

		tvUserName.setText(name);
		tvUserEmail.setText(email);
	}

	@Override
	public final void initData(final Bundle savedInstanceState) {
		// Fresh start: state comes from the arguments, and the lists are then loaded from the
		// service.
		compositeDisposable = new CompositeDisposable();
		Bundle arguments = getArguments();
		if (arguments != null) {
			subUser = (SubUser) arguments.getSerializable("OBJ_SUB_USER");
			// With no sub-user in the arguments, both text views keep their layout text.
			if (subUser != null) {
				tvUserName.setText(subUser.getName());
				tvUserEmail.setText(subUser.getEmail());
			}
			statusEdit = arguments.getInt("RESTORE_STATUS_EDIT");
			if (statusEdit == RESTORE_STATUS_EDIT_ACTIVE) {
				llOptionPending.setVisibility(View.GONE);
			} else {
				btnSaveChanges.setVisibility(View.GONE);
			}

		}
		// The adapters must exist before the permission request, because its callbacks load items
		// into permissionAdaper.
		setupRecyclerView();
		getListPermission();
	}

	/**
	 * Creates new adapters on every call and replaces any the lists held before. Both lists use a
	 * vertical LinearLayoutManager.
	 */
	private void setupRecyclerView() {
		permissionAdaper = new UserPermissionCheckAdaper(getActivity(), R.layout.cell_permission_check_option);
		rvListPermission.setAdapter(permissionAdaper);
		rvListPermission.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		rvListPermission.setLayoutManager(linearLayoutManager);

		userStateWorkAdapter = new UserStateWorkAdapter(getActivity(), R.layout.cell_check_option);
		rvStateWork.setAdapter(userStateWorkAdapter);
		rvStateWork.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManagerWork = new LinearLayoutManager(getActivity());
		rvStateWork.setLayoutManager(linearLayoutManagerWork);
	}

	/**
	 * Shared by the save and approve buttons. Both lists need at least one checked item. When both
	 * checks fail, the permission message overwrites the work message, so only the permission
	 * error is shown.
	 */
	@OnClick({R.id.btn_save_changes, R.id.btn_approve_valid})
	public void saveChanges(View v) {
		boolean error = false;
		String errorMessage = "";
		boolean isOkWork = userStateWorkAdapter.findAtLeastStateCheckWork();
		if (!isOkWork) {
			errorMessage = getString(R.string.error_at_least_work);
			error = true;
		}
		boolean isOkPermission = permissionAdaper.findAtLeastStateCheckPermission();
		if (!isOkPermission) {
			errorMessage = getString(R.string.error_at_least_permission);
			error = true;
		}
		if (error) {
			showMessageError(errorMessage);
		} else {
			// token is only used on the approve path; the edit path sends just tokenService.
			String token = preferenceUtils.readIdPreference();
			String tokenService = preferenceUtils.readTokenServicePreference();
			int requestId = subUser.getSubUserId();
			String email = subUser.getEmail();
			int companyUserId = subUser.getCompanyUserId();
			// Save edits the active user by company user id and sub-user id. Approve logs an
			// event, then creates the user from the shown email and the pending request id.
			switch (v.getId()) {
				case R.id.btn_save_changes:
					presenter.editSubUser(companyUserId,
							requestId,
							email,
							permissionAdaper.getListPermission(),
							userStateWorkAdapter.getListStateWork(),
							tokenService);
					break;
				case R.id.btn_approve_valid:
					UserManagerAnalytics.getInstance(getActivity()).fbaManagerApproveUserPending(
							preferenceUtils.readUserPreference(),
							subUser.getSubUserId() + "",
							subUser.getName(),
							subUser.getEmail(),
							subUser.getStatus(),
							CalendarSupport.stringToCalendarDate(),
							CalendarSupport.stringToCalendarTime()
					);
					presenter.createNewSubUser(token,
							tvUserEmail.getText().toString(),
							permissionAdaper.getListPermission(),
							userStateWorkAdapter.getListStateWork(),
							subUser.getRequestId(),
							tokenService);
					break;
			}
		}
	}

	/**
	 * Reject runs without list validation; it logs an event, then sends both the sub-user id and
	 * the request id.
	 */
	@OnClick(R.id.btn_reject_user)
	public void userRefused() {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerRifiuteUserPending(
				preferenceUtils.readUserPreference(),
				subUser.getSubUserId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		String token = preferenceUtils.readIdPreference();
		String tokenService = preferenceUtils.readTokenServicePreference();
		int requestId = subUser.getSubUserId();
		presenter.rejectSubUser(token, requestId, subUser.getRequestId(), tokenService);
	}

	/**
	 * First of the two chained loads; the result arrives in getListPermissionSuccess or
	 * getListPermissionError.
	 */
	public void getListPermission() {
		String tokenService = preferenceUtils.readTokenServicePreference();
		presenter.getListPermission(subUser.getPermissions(), tokenService);
	}

	/**
	 * Called only from getListPermissionSuccess, so when permissions fail to load the work list is
	 * never requested.
	 */
	public void getListStateWork() {
		String token = preferenceUtils.readIdPreference();
		String tokenService = preferenceUtils.readTokenServicePreference();
		presenter.getListStateWork(subUser.getWorks(), token, tokenService);
	}

	@Override
	public void onResume() {
		super.onResume();
		UserManagerAnalytics.getInstance(getActivity())
				.setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
	}

	/**
	 * The keys match those read in restoreState; RESTORE_STATUS_EDIT is also the argument key
	 * newInstance uses for the mode.
	 */
	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		if (permissionAdaper != null) {
			outState.putSerializable("RESTORE_SUBUSER_PERMISSION_CHECK",
					permissionAdaper.getListPermission());
		} else {
			outState.putSerializable("RESTORE_SUBUSER_PERMISSION_CHECK", null);
		}
		if (userStateWorkAdapter != null) {
			outState.putSerializable("RESTORE_SUBUSER_STATE_WORK",
					userStateWorkAdapter.getListStateWork());
		} else {
			outState.putSerializable("RESTORE_SUBUSER_STATE_WORK", null);
		}
		outState.putSerializable("RESTORE_SUBUSER_OBJ", subUser);
		outState.putBoolean("RESTORE_SUBUSER_SERVICE_GETSUBUSER", callGetSubUser);
		outState.putString("RESTORE_SUBUSER_NAME", tvUserName.getText().toString());
		outState.putString("RESTORE_SUBUSER_EMAIL", tvUserEmail.getText().toString());
		outState.putInt("RESTORE_STATUS_EDIT", statusEdit);
	}

	/**
	 * Clears the list so no stale items stay checkable, then shows the message.
	 */
	@Override
	public void getListPermissionError(final String message) {
		permissionAdaper.loadItems(new ArrayList<>());
		permissionAdaper.notifyDataSetChanged();
		showMessageError(message);
	}

	@Override
	public void getListPermissionSuccess(final ArrayList<UserPermission> listPermission) {
		permissionAdaper.loadItems(listPermission);
		permissionAdaper.notifyDataSetChanged();
		// Starts the second load only once permissions are in place.
		getListStateWork();
	}

	@Override
	public void listStateWorkError(final String message) {
		userStateWorkAdapter.loadItems(new ArrayList<>());
		userStateWorkAdapter.notifyDataSetChanged();
		showMessageError(message);
	}

	@Override
	public void listStateWorkSuccess(final ArrayList<StateWork> listStateWork) {
		userStateWorkAdapter.loadItems(listStateWork);
		userStateWorkAdapter.notifyDataSetChanged();
	}

	/**
	 * Logs the failed edit with the server message; the screen stays open for another try.
	 */
	@Override
	public void saveSubUserError(final String message) {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerEditUserActiveError(
				preferenceUtils.readUserPreference(),
				subUser.getRequestId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				message,
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		showMessageError(message);
	}

	/**
	 * Logs the saved permissions and works joined by the presenter. The manager-screen refresh
	 * flag is written before the dialog; runSaveSubUserSuccess navigates once the dialog closes.
	 */
	@Override
	public void saveSubUserSuccess(final String message) {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerEditUserActiveOk(
				preferenceUtils.readUserPreference(),
				subUser.getRequestId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				presenter.getConcatPermissions(permissionAdaper.getListPermission()),
				presenter.getConcatWorks(userStateWorkAdapter.getListStateWork()),
				message,
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		preferenceUtils.writeUpdateScreenManagerPreference(true);
		DialogUtil.showDialogSuccessCloseTimer(context(), R.layout.msg_user_valid_save, message, () -> runSaveSubUserSuccess(this));
	}

	@Override
	public void showLoading() {
		// Closes any earlier dialog so it is not orphaned when the field is overwritten.
		controlDismissDialog();
		mProgressDialog = DialogUtil.loading(getActivity(), R.layout.progress_title);
		// DialogUtil.loading may return null; nothing is shown then.
		if (mProgressDialog != null) mProgressDialog.show();
	}

	@Override
	public void dismissLoading() {
		// The dismiss runs 2 seconds later against the dialog shown when it was scheduled, so a
		// dialog from a later showLoading stays open. The disposable
		// is kept so onDestroy can cancel a pending dismiss.
		if (mProgressDialog != null) {
			final Dialog dialog = mProgressDialog;
			// Close the progress dialog after a short delay
			Disposable disposable = Completable.complete()
					.delay(2L, TimeUnit.SECONDS)
					.doOnComplete(() -> dialog.dismiss())
					.subscribe();
			this.compositeDisposable.add(disposable);
		}
	}

	/**
	 * Dismisses at once but leaves mProgressDialog set, so calling it again dismisses the same
	 * dialog again.
	 */
	public void controlDismissDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	@Override
	public void createSubUserError(final String message) {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerApproveUserPendingError(
				preferenceUtils.readUserPreference(),
				subUser.getRequestId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				message,
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		showMessageError(message);
	}

	@Override
	public void createSubUserSuccess(final String message) {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerApproveUserPendingOk(
				preferenceUtils.readUserPreference(),
				subUser.getRequestId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				presenter.getConcatPermissions(permissionAdaper.getListPermission()),
				presenter.getConcatWorks(userStateWorkAdapter.getListStateWork()),
				message,
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		DialogUtil.showDialogSuccessCloseTimer(context(), R.layout.msg_user_valid_save, message, () -> runCreateSubUserSuccess(this));
	}

	@Override
	public void rejectUserError(final String message) {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerRifiuteUserPendingError(
				preferenceUtils.readUserPreference(),
				subUser.getRequestId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				message,
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		showMessageError(message);
	}

	@Override
	public void rejectUserSuccess(final String message) {
		UserManagerAnalytics.getInstance(getActivity()).fbaManagerRifiuteUserPendingOk(
				preferenceUtils.readUserPreference(),
				subUser.getRequestId() + "",
				subUser.getName(),
				subUser.getEmail(),
				subUser.getStatus(),
				message,
				CalendarSupport.stringToCalendarDate(),
				CalendarSupport.stringToCalendarTime()
		);
		DialogUtil.showDialogSuccessCloseTimer(context(), R.layout.msg_user_valid_save, message, () -> runRejectUserSuccess(this));
	}

	private void showMessageError(final String message) {
		// Callbacks that arrive after the view is gone show nothing.
		if(isViewExists()) {
			// Nothing to do when the error dialog is closed
			DialogUtil.showDialogError(getActivity(), null, message, () -> {
			});
		}
	}

	@Override
	public String getDisplayName() {
		return getString(R.string.screen_edituser);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that does not implement the interface leaves listener null.
		if(context instanceof UserEditFragmentListener) {
			listener = (UserEditFragmentListener) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears DialogUtil's pending dialog work, closes the progress dialog now and cancels any
		// delayed dismissals still queued.
		DialogUtil.removeDialogDisposable();
		this.controlDismissDialog();
		this.compositeDisposable.dispose();
	}

	/**
	 * Implemented by the host; runSaveSubUserSuccess, runCreateSubUserSuccess and
	 * runRejectUserSuccess call it after a success dialog closes.
	 */
	public interface UserEditFragmentListener {
		void goToUserListFromUserEdit();

		void goToUserDetailFromUserEdit(SubUser subUser, Boolean getSubUser);
	}

	/**
	 * Run when a success dialog closes. Active users return to the detail screen with the current
	 * callGetSubUser; pending users return to the list. listener is null unless the host
	 * implements UserEditFragmentListener. Create and reject write the refresh flag here; save
	 * wrote it before showing the dialog.
	 */
	public static void runSaveSubUserSuccess(UserManagerEditFragment fragment) {
		if (fragment.statusEdit == fragment.RESTORE_STATUS_EDIT_ACTIVE) {
			fragment.listener.goToUserDetailFromUserEdit(fragment.subUser, fragment.callGetSubUser);
		} else {
			fragment.listener.goToUserListFromUserEdit();
		}
	}

	public static void runCreateSubUserSuccess(UserManagerEditFragment fragment) {
		fragment.preferenceUtils.writeUpdateScreenManagerPreference(true);
		if (fragment.statusEdit == fragment.RESTORE_STATUS_EDIT_ACTIVE) {
			fragment.listener.goToUserDetailFromUserEdit(fragment.subUser, fragment.callGetSubUser);
		} else {
			fragment.listener.goToUserListFromUserEdit();
		}
	}

	public static void runRejectUserSuccess(UserManagerEditFragment fragment) {
		fragment.preferenceUtils.writeUpdateScreenManagerPreference(true);
		if (fragment.statusEdit == fragment.RESTORE_STATUS_EDIT_ACTIVE) {
			fragment.listener.goToUserDetailFromUserEdit(fragment.subUser, fragment.callGetSubUser);
		} else {
			fragment.listener.goToUserListFromUserEdit();
		}
	}

	/**
	 * Closes the progress dialog at once, without the two-second delay used by dismissLoading.
	 */
	public static void runDismissLoading(UserManagerEditFragment fragment) {
		fragment.controlDismissDialog();
	}

	/**
	 * Has no body; the error dialogs in showMessageError pass their own empty callback instead.
	 */
	public static void runShowMessageError() {
		// Nothing to do when the error dialog is closed
	}
}
