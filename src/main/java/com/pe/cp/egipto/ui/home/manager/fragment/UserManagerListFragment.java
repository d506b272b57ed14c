/*
 * Shows the manager's sub-users in a swipe-to-refresh list with a name autocomplete and a filter
 * dialog. Loads go through UserListPresenter, which answers on listUsersSuccess/Error for the main
 * list and on smallListSubUserSuccess/Error for suggestions. Add, active-user and pending-user
 * taps all open UserManagerCrudActivity with request code 100 and a screen position (1, 2 or 4).
 * On return the list reloads when the result is OK or a stored update flag is set. isOpened blocks
 * a second launch until onResume, and myRefresh tells the callbacks whether to stop the swipe
 * spinner.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.AutoSuggestPersonAdapter;
import com.pe.cp.egipto.adapter.SubUserListAdapter;
import com.pe.cp.egipto.analytics.UserManagerAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.ui.home.manager.UserManagerCrudActivity;
import com.pe.cp.egipto.ui.home.manager.presenter.UserListPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.UserManagerView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickUser;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class UserManagerListFragment extends BaseFragment implements OnItemClickUser, SwipeRefreshLayout.OnRefreshListener,
    UserManagerView.GetListUsers, UserManagerView.SearchUser {

  @BindView(R.id.acUserName) CustomAutoCompleteTextView1 acUserName;
  @BindView(R.id.llFilter) LinearLayout llFilter;
  @BindView(R.id.llSearch) LinearLayout llSearch;
  @BindView(R.id.rvListUser) RecyclerView rvListUser;
  @BindView(R.id.srlListUser) SwipeRefreshLayout srlListUser;

  /**
   * Fewest typed characters before suggestions are requested; also used as the autocomplete
   * threshold.
   */
  private final int MINIMUM = 2;
  /**
   * Current filter index; every full reload resets it to 1, and the filter dialog only re-queries
   * when the picked index differs.
   */
  private int positionFilter;
  private UserListPresenter presenter;
  private PreferenceUtils preferenceUtils;
  private SubUserListAdapter subUserListAdapter;
  private AutoSuggestPersonAdapter autoSuggestPersonAdapter;
  /**
   * Starts true so the first load's callback also runs the spinner-stop branch; closeSwipeRefresh
   * clears it after stopping the spinner once.
   */
  private Boolean myRefresh = true;
  /**
   * Cleared when a CRUD screen is launched and set again in onResume, so taps made before the new
   * activity appears open only one screen.
   */
  private boolean isOpened = true;

  public static Fragment newInstance() {
    UserManagerListFragment fragment = new UserManagerListFragment();
    return fragment;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_user_manager_list;
  }

  /**
   * Builds the preferences, presenter and list adapter that restoreState, initData and all
   * presenter callbacks rely on.
   */
  @Override public void handleArguments(Bundle savedInstanceState) {
    preferenceUtils = new PreferenceUtils(getActivity());
    presenter = new UserListPresenter(this);
    setupRecyclerView();
    srlListUser.setOnRefreshListener(this);
    // Set Drawable Defaults
    setDrawableDefaults();
  }

  /**
   * Rebuilds the screen from the keys written by onSaveInstanceState (name, filter index, shown
   * list, refresh flag) without a server call, then re-creates the suggestion adapter and
   * listeners.
   */
  @Override public void restoreState(@Nullable Bundle savedInstanceState) {
    String queryName = savedInstanceState.getString("RESTORE_SUBUSER_NAME");
    acUserName.setText(queryName);
    positionFilter = savedInstanceState.getInt("RESTORE_SUBUSER_POSITION_FILTER");
    ArrayList<SubUser> subUserList =
        (ArrayList<SubUser>) savedInstanceState.getSerializable("RESTORE_SUBUSER_LIST");
    subUserListAdapter.loadItems(subUserList);
    subUserListAdapter.notifyDataSetChanged();
    myRefresh = savedInstanceState.getBoolean("RESTORE_PROFILE_COMPANY_REFRESH");
    acUserName.setIsBlockCall(true);
    startListenerAutoComplete();
  }

  /**
   * Fresh start: drops any leftover update flag, resets the filter to 1 and requests the list with
   * null last name and status, then wires the autocomplete.
   */
  @Override public void initData(@Nullable Bundle arguments) {
    preferenceUtils.removeUpdateScreenManagerPreference();
    positionFilter = 1;
    getListUsers(preferenceUtils.readIdPreference(), null, null, preferenceUtils.readTokenServicePreference());
    acUserName.setIsBlockCall(true);
    startListenerAutoComplete();
  }

  @Override public String getDisplayName() {
    return getString(R.string.label_user_manager_title);
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("RESTORE_SUBUSER_NAME", acUserName.getText().toString());
    outState.putInt("RESTORE_SUBUSER_POSITION_FILTER", positionFilter);
    // With no adapter the key is still written, as a null list.
    if (subUserListAdapter != null) {
      outState.putSerializable("RESTORE_SUBUSER_LIST", subUserListAdapter.getListItem());
    } else {
      outState.putSerializable("RESTORE_SUBUSER_LIST", null);
    }
    outState.putBoolean("RESTORE_PROFILE_COMPANY_REFRESH", myRefresh);
  }

  public void getListUsers(String userId, String lastName, Boolean status, String token) {
    presenter.getListUsers(userId, lastName, status, token);
  }

  public void getSuggestUserList(String userId, String lastName, String token) {
    presenter.getSuggestSubUserList(userId, lastName, token);
  }

  /**
   * Replaces the whole list with the presenter's result after stopping the spinner if it was
   * pending.
   */
  @Override public void listUsersSuccess(ArrayList<SubUser> subUserList) {
    closeSwipeRefresh();
    subUserListAdapter.loadItems(subUserList);
    subUserListAdapter.notifyDataSetChanged();
  }

  /**
   * On failure the list is emptied rather than left showing old rows, then the message goes to an
   * error dialog.
   */
  @Override public void listUsersError(String message) {
    closeSwipeRefresh();
    subUserListAdapter.loadItems(new ArrayList<>());
    subUserListAdapter.notifyDataSetChanged();
    showMessageError(message);
  }

  /**
   * Feeds the suggestion dropdown; the main list is left as it is.
   */
  @Override public void smallListSubUserSuccess(ArrayList<SubUser> subUserList) {
    closeSwipeRefresh();
    autoSuggestPersonAdapter.setData(subUserList);
    autoSuggestPersonAdapter.notifyDataSetChanged();
  }

  @Override public void smallListSubUserError(String message) {
    closeSwipeRefresh();
    autoSuggestPersonAdapter.setData(new ArrayList<>());
    autoSuggestPersonAdapter.notifyDataSetChanged();
    showMessageError(message);
  }

  /**
   * Swipe reload: clears the search box and resets the filter to 1, but goes through
   * getListUsersSwipe; myRefresh is set so the result callback stops the spinner.
   */
  @Override public void onRefresh() {
    acUserName.setIsBlockCall(true);
    acUserName.setText("");
    positionFilter = 1;
    String subUserId = preferenceUtils.readIdPreference();
    String token = preferenceUtils.readTokenServicePreference();
    presenter.getListUsersSwipe(subUserId, null, null, token);
    myRefresh = true;
  }

  /**
   * Re-enables launching CRUD screens once this screen is visible again.
   */
  @Override public void onResume() {
    super.onResume();
    isOpened = true;
    UserManagerAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
  }

  /**
   * Calls DialogUtil.removeDialogDisposable when the fragment is destroyed, since this screen
   * opens its dialogs through DialogUtil.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    DialogUtil.removeDialogDisposable();
  }

  /**
   * Shows a filtered list; unlike listUsersSuccess it leaves the spinner and myRefresh untouched.
   */
  public void showResultFilter(ArrayList<SubUser> subUserList) {
    subUserListAdapter.loadItems(subUserList);
    subUserListAdapter.notifyDataSetChanged();
  }

  public void setDrawableDefaults() {
    acUserName.setDrawableLeftOneResourceInit(R.drawable.ico_search_blue);
    acUserName.setDrawableRigthOneResourceInit(R.drawable.ico_close);
    acUserName.setDrawableRigthTwoResourceInit(R.drawable.ico_close);
  }

  /**
   * The adapter gets this fragment as its OnItemClickUser for row taps, plus a row layout and a
   * shimmer placeholder layout.
   */
  private void setupRecyclerView() {
    subUserListAdapter = new SubUserListAdapter(getActivity(),this, R.layout.item_sub_user_list,
        R.layout.item_sub_user_list_shimmer);
    rvListUser.setAdapter(subUserListAdapter);
    rvListUser.setHasFixedSize(true);
    rvListUser.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  /**
   * Screen position 1 opens the add flow; the outcome comes back in onActivityResult under request
   * code 100.
   */
  @OnClick({R.id.btnAddUser}) public void addNewUser() {
    if (isOpened) {
      isOpened = false;
      UserManagerAnalytics.getInstance(getActivity()).fbaManagerAddUser(preferenceUtils.readUserPreference(),
          CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
      Bundle bundle = new Bundle();
      bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 1);
      Intent intent = new Intent(getActivity(), UserManagerCrudActivity.class);
      intent.putExtras(bundle);
      startActivityForResult(intent, 100);
    }
  }

  /**
   * The dialog is given the current index and reports the chosen one to applyFilterPosition.
   */
  @OnClick({R.id.llFilter}) public void showFilter() {
    UserManagerAnalytics.getInstance(getActivity()).fbaManagerFilterUsers(preferenceUtils.readUserPreference(),
        CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
    DialogUtil.showDialogFilter(context(), positionFilter, this::applyFilterPosition);
  }

  /**
   * Active rows open screen position 2 with the SubUser as a serializable extra; the presenter
   * joins its permissions and works into single values for analytics.
   */
  @Override public void onClickUserActive(SubUser subUser) {
    if (isOpened) {
      isOpened = false;
      UserManagerAnalytics.getInstance(getActivity())
          .fbaManagerShowDetailUserActive(preferenceUtils.readUserPreference(), subUser.getName(), subUser.getEmail(),
              subUser.getStatus(), presenter.getConcatPermissions(subUser.getPermissions()),
              presenter.getConcatWorks(subUser.getWorks()), CalendarSupport.stringToCalendarDate(),
              CalendarSupport.stringToCalendarTime());
      Bundle bundle = new Bundle();
      bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 2);
      bundle.putSerializable("OBJ_SUB_USER", subUser);
      Intent intent = new Intent(getActivity(), UserManagerCrudActivity.class);
      intent.putExtras(bundle);
      startActivityForResult(intent, 100);
    }
  }

  /**
   * Pending rows open screen position 4, with the same request code so the return path is shared.
   */
  @Override public void onClickUserPending(SubUser subUser) {
    if (isOpened) {
      isOpened = false;
      UserManagerAnalytics.getInstance(getActivity())
          .fbaManagerEditUserPending(preferenceUtils.readUserPreference(), subUser.getName(), subUser.getEmail(),
              subUser.getStatus(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
      Bundle bundle = new Bundle();
      bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 4);
      bundle.putSerializable("OBJ_SUB_USER", subUser);
      Intent intent = new Intent(getActivity(), UserManagerCrudActivity.class);
      intent.putExtras(bundle);
      startActivityForResult(intent, 100);
    }
  }

  /**
   * Both branches clear the update flag so it cannot cause a reload on a later return. For
   * example, a cancelled result with the flag set still reloads.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 100:
        if (resultCode == RESULT_OK || preferenceUtils.readUpdateScreenManagerPreference()) {
          preferenceUtils.removeUpdateScreenManagerPreference();
          updateScreenManagerListData();
        } else {
          preferenceUtils.removeUpdateScreenManagerPreference();
        }
    }
  }

  /**
   * Full reset after a CRUD screen: clears the search text, resets the filter to 1 and reloads
   * without filters.
   */
  private void updateScreenManagerListData() {
    acUserName.setIsBlockCall(true);
    acUserName.setText("");
    positionFilter = 1;
    getListUsers(preferenceUtils.readIdPreference(), null, null, preferenceUtils.readTokenServicePreference());
  }

  /**
   * Skipped when isViewExists is false, so late presenter callbacks do not open a dialog over a
   * screen that has no view.
   */
  private void showMessageError(String message) {
    if (isViewExists()) {
      DialogUtil.showDialogError(getActivity(), null, message, UserManagerListFragment::onErrorDismissed);
    }
  }

  /**
   * Stops the spinner only once per refresh; later callbacks skip it until onRefresh sets
   * myRefresh again.
   */
  private void closeSwipeRefresh() {
    if (myRefresh) {
      srlListUser.setRefreshing(false);
      myRefresh = false;
    }
  }

  /**
   * Creates a new suggestion adapter on each call, routes partial text changes to suggestUsers and
   * drawable taps to resetAndLoadUsers, and discards full-text change results.
   */
  public void startListenerAutoComplete() {
    autoSuggestPersonAdapter = new AutoSuggestPersonAdapter(getActivity(), R.layout.item_suggest_users_list);
    acUserName.setThreshold(MINIMUM);
    acUserName.setAdapter(autoSuggestPersonAdapter);
    acUserName.setOnItemClickListener((adapterView, view, position, id) -> onSuggestionItemClick(adapterView, view, position, id));
    acUserName.setOnItemAutoCompletePartChange(this::suggestUsers);
    acUserName.setOnItemDrawableChange(this::resetAndLoadUsers);
    acUserName.setOnItemAutoCompleteChange(UserManagerListFragment::onIgnoredResult);
  }

  /**
   * A real suggestion replaces the list with just that one user, with no server call.
   */
  public void onSuggestionItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    SubUser subUser = autoSuggestPersonAdapter.getObject(position);
    // -9999 marks the suggestion entry that opens the add-user screen
    if (subUser.getSubUserId() == -9999) {
      if (isOpened) {
        isOpened = false;
        UserManagerAnalytics.getInstance(getActivity()).fbaManagerAddUser(preferenceUtils.readUserPreference(),
            CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 1);
        Intent intent = new Intent(getActivity(), UserManagerCrudActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
      }
    } else {
      ArrayList<SubUser> subUserList = new ArrayList<>();
      subUserList.add(subUser);
      subUserListAdapter.loadItems(subUserList);
      subUserListAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Example: typing "a" sends nothing, while "ab" requests suggestions with "ab" as the last name.
   */
  private void suggestUsers() {
    //Check that the changed letters are at least the minimum number
    if (!TextUtils.isEmpty(acUserName.getText())) {
      if (acUserName.getText().length() >= MINIMUM) {
        String lastName = acUserName.getText().toString();
        String token = preferenceUtils.readTokenServicePreference();
        getSuggestUserList(preferenceUtils.readIdPreference(), lastName, token);
      }
    }
  }

  /**
   * Reloads without filters but, unlike updateScreenManagerListData, leaves the search text and
   * call block as they are.
   */
  private void resetAndLoadUsers() {
    positionFilter = 1;
    getListUsers(preferenceUtils.readIdPreference(), null, null, preferenceUtils.readTokenServicePreference());
  }

  /**
   * Full-text change listener; the Boolean it receives is discarded.
   */
  public static void onIgnoredResult(Boolean aBoolean) {

  }

  /**
   * Dismiss callback for error dialogs; no action follows.
   */
  public static void onErrorDismissed() {
  }

  /**
   * Picking the index already active, e.g. 1 while positionFilter is 1, does nothing.
   */
  private void applyFilterPosition(int position) {
    if (position != positionFilter) {
      //Clear the search input
      acUserName.setText("");
      //Reset drawables to the default left icon
      acUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_search_blue, 0, 0, 0);
      // Stored before the presenter call so the next filter dialog opens on the new index.
      positionFilter = position;
      String token = preferenceUtils.readTokenServicePreference();
      String userId = preferenceUtils.readIdPreference();
      presenter.applyFilter(positionFilter, userId, token);
    }
  }
}
