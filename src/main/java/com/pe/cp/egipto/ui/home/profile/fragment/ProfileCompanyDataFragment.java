/*
 * Loads the signed-in user's companies through ProfileCompanyPresenter, using the id and service
 * token read from PreferenceUtils, and shows them in a RecyclerView. restoreState and initData use
 * the preferences, presenter and adapter that handleArguments creates, so it has to run first. The
 * presenter answers through getListCorporatesSuccess or getListCorporatesError, and both stop the
 * refresh spinner. The list is kept in the saved state, so a restore shows it without a call.
 * isOpened is shared by the two launchers, so only one ProfileManagerActivity opens until the
 * fragment resumes again.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ProfileCorporateAdapter;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.profile.ProfileManagerActivity;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfileCompanyPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProfileView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickCorporate;

import java.util.ArrayList;

/**
 * Second tab of the profile: the companies of the signed-in user, with pull-to-refresh. A tap on
 * an enabled company opens ProfileManagerActivity to remove it (screen position 5) and the add
 * button opens it to add one (screen position 4). Both use request code 100, and an OK result
 * reloads the list.
 */
public class ProfileCompanyDataFragment extends BaseFragment implements ProfileView.ProfileCompanyList,
        OnItemClickCorporate, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by ProfileCompanyDataFragment_ViewBinding and set back to null by its unbind, so it is
     * usable only while the view is bound.
     */
    @BindView(R.id.srl_list_corporate)
    SwipeRefreshLayout srlListCorporate;

    @BindView(R.id.rv_list_corporate)
    RecyclerView rvListCorporate;

    /**
     * Lets only one ProfileManagerActivity open at a time. Each launcher clears it and onResume
     * sets it again.
     */
    private boolean isOpened = true;

    /**
     * Supplies the user id and token for every presenter call, and the user for analytics; created
     * in handleArguments.
     */
    private PreferenceUtils preferenceUtils;
    /**
     * Built with this fragment as its view, so its results come back through
     * getListCorporatesSuccess and getListCorporatesError.
     */
    private ProfileCompanyPresenter presenter;
    /**
     * Created in setupRecyclerView; onSaveInstanceState saves null while it is still missing, and
     * restoreState skips a null list.
     */
    private ProfileCorporateAdapter profileCorporateAdapter;

    /**
     * Takes no arguments; everything the screen needs comes from PreferenceUtils and the service.
     */
    public static Fragment newInstance() {
        return new ProfileCompanyDataFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_company_data;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProfileCompanyPresenter(this);
        // The adapter must exist before restoreState or a presenter answer calls loadItems on it.
        setupRecyclerView();
        // A pull on the list calls onRefresh on this fragment.
        srlListCorporate.setOnRefreshListener(this);
    }

    /**
     * Shows the saved list without a service call.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // The key must match the one onSaveInstanceState writes.
        ArrayList<Corporate> corporates =
                (ArrayList<Corporate>) savedInstanceState.getSerializable("RESTORE_PROFILE_COMPANY_LIST");
        if (corporates != null) {
            profileCorporateAdapter.loadItems(corporates);
            // loadItems only replaces the data, so the RecyclerView is told to redraw afterwards.
            profileCorporateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initData(Bundle arguments) {
        // Always asks the service for the list, even when the list was just restored from the
        // saved state.
        updateScreenProfileCompanyData();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.common_business_data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter's current list is what restoreState shows next time.
        outState.putSerializable("RESTORE_PROFILE_COMPANY_LIST", profileCorporateAdapter != null ?
                profileCorporateAdapter.getListCorporate() : null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the lock set by onClickCorporate or addNewCompanyData, because returning from
        // ProfileManagerActivity resumes this fragment.
        isOpened = true;
        ProfileAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(),
                getClass().getSimpleName());
    }

    @Override
    public void onRefresh() {
        String userId = preferenceUtils.readIdPreference();
        String token = preferenceUtils.readTokenServicePreference();
        // Calls the swipe variant of the list request; the answer arrives in the same two
        // callbacks as getAllCorporates.
        presenter.getAllCorporatesSwipe(userId, token);
    }

    @Override
    public void getListCorporatesSuccess(ArrayList<Corporate> corporates) {
        // Also called when the load did not start from a swipe, where stopping the spinner has no
        // effect.
        srlListCorporate.setRefreshing(false);
        profileCorporateAdapter.loadItems(corporates);
        profileCorporateAdapter.notifyDataSetChanged();
    }

    /**
     * An error empties the list rather than leaving earlier rows, then shows the message.
     */
    @Override
    public void getListCorporatesError(String message) {
        srlListCorporate.setRefreshing(false);
        profileCorporateAdapter.loadItems(new ArrayList<>());
        profileCorporateAdapter.notifyDataSetChanged();
        DialogUtil.showDialogError(getActivity(), null, message, new DialogClickDispatcher(26));
    }

    /**
     * Only enabled companies reach this, since only their rows get a click listener.
     */
    @Override
    public void onClickCorporate(Corporate corporate) {
        // A second tap before onResume is ignored, so two activities cannot be stacked.
        if (isOpened) {
            isOpened = false;
            ProfileAnalytics.getInstance(getActivity()).fbaProfileShowCompanyData(
                    preferenceUtils.readUserPreference(),
                    corporate.getCorporateNameId(),
                    corporate.getCorporateName(),
                    corporate.getRuc(),
                    corporate.getRegion(),
                    CalendarSupport.stringToCalendarDate(),
                    CalendarSupport.stringToCalendarTime());

            Bundle bundle = new Bundle();
            // Screen 5 gets the company under the same key that ProfileCompanyRemoveFragment
            // reads.
            bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 5);
            bundle.putSerializable("OBJ_PROFILE_CORPORATE", corporate);
            Intent intent = new Intent(getActivity(), ProfileManagerActivity.class);
            intent.putExtras(bundle);
            // Request code 100 is what onActivityResult checks before reloading.
            startActivityForResult(intent, 100);
        }
    }

    @OnClick(R.id.btn_add_company)
    public void addNewCompanyData() {
        if (isOpened) {
            isOpened = false;
            ProfileAnalytics.getInstance(getActivity()).fbaProfileAddCompany(preferenceUtils.readUserPreference(),
                    getDisplayName(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());

            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 4);
            // Passes this tab's display name so the add screen knows it was opened from here.
            bundle.putString("BUNDLE_ORIGIN_ADD_COMPANY", getDisplayName());
            Intent intent = new Intent(getActivity(), ProfileManagerActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Only an OK result, after a company was added or removed, reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other results, such as RESULT_CANCELED after a back press, leave the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateScreenProfileCompanyData();
        }
    }

    /**
     * Plain reload without the swipe spinner; used by initData and by an OK activity result.
     */
    private void updateScreenProfileCompanyData() {
        String userId = preferenceUtils.readIdPreference();
        String token = preferenceUtils.readTokenServicePreference();
        presenter.getAllCorporates(userId, token);
    }

    private void setupRecyclerView() {
        // The adapter uses the first layout for enabled companies and the second for disabled
        // ones, and reports taps on enabled rows to onClickCorporate.
        profileCorporateAdapter = new ProfileCorporateAdapter(getActivity(), R.layout.item_profile_corporate_enable,
                R.layout.item_profile_corporate_disable, this);
        rvListCorporate.setAdapter(profileCorporateAdapter);
        rvListCorporate.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Reached from DialogClickDispatcher code 26. Closing the error dialog needs no action.
     */
    public static void noOpAction() {
        // Nothing to do when the error dialog is closed
    }
}
