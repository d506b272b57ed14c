/*
 * Reads the company from the arguments in initData or from the saved state in restoreState, then
 * fills the name, RUC and address views. The remove button asks for confirmation, and accepting
 * sends the user id, the company's RUC and the service token to ProfileCompanyPresenter. The
 * presenter reports back through profileCompanySuccess or profileCompanyError. Each logs an
 * analytics event; success shows a timed dialog, and an error shows a dialog only while the view
 * exists. Going back to the list goes through the host's ProfileRemoveCompanyListener.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfileCompanyPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProfileView;

/**
 * Shows the company passed under "OBJ_PROFILE_CORPORATE" and removes it from the profile once the
 * user confirms. The company is identified on the server by its RUC.
 */
public class ProfileCompanyRemoveFragment extends BaseFragment implements ProfileView.ProfileCompany {

    /**
     * The host activity implements this to switch back to the company list after a removal.
     */
    public interface ProfileRemoveCompanyListener {
        void goToProfileCompanyFromProfileCompanyRemove();
    }

    @BindView(R.id.tv_corporate_name)
    TextView tvCorporateName;

    @BindView(R.id.tv_corporate_ruc)
    TextView tvCorporateRuc;

    @BindView(R.id.tv_corporate_address)
    TextView tvCorporateAddress;

    /**
     * Set in initData or restoreState; showCorporate, the remove question and every analytics call
     * read it without a null check.
     */
    private Corporate corporate;
    private PreferenceUtils preferenceUtils;
    private ProfileCompanyPresenter presenter;
    /**
     * Set only in onAttach when the host implements the interface, and cleared in onDetach.
     */
    private ProfileRemoveCompanyListener listener;

    /**
     * Stores the company under the same key that initData and the saved state read.
     */
    public static Fragment newInstance(Corporate corporate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OBJ_PROFILE_CORPORATE", corporate);
        Fragment fragment = new ProfileCompanyRemoveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_company_remove;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        preferenceUtils = new PreferenceUtils(getActivity());
        // Results of the removal come back to this fragment through the ProfileView.ProfileCompany
        // callbacks.
        presenter = new ProfileCompanyPresenter(this);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Uses the key that onSaveInstanceState writes, so a restored screen shows the same
        // company without reading the arguments.
        corporate = (Corporate) savedInstanceState.getSerializable("OBJ_PROFILE_CORPORATE");
        showCorporate();
    }

    /**
     * Without "OBJ_PROFILE_CORPORATE" in the arguments, corporate is null and showCorporate throws.
     */
    @Override
    public final void initData(Bundle arguments) {
        corporate = (Corporate) getArguments().getSerializable("OBJ_PROFILE_CORPORATE");
        showCorporate();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.common_business_data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without the interface leaves listener null.
        if (context instanceof ProfileRemoveCompanyListener) {
            listener = (ProfileRemoveCompanyListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host here keeps the fragment from calling an activity it no longer belongs
        // to.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ProfileAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(),
                getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtil.removeDialogDisposable();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // restoreState reads this key back.
        outState.putSerializable("OBJ_PROFILE_CORPORATE", corporate);
    }

    /**
     * Asks for confirmation first; accepting runs invokeRemoveCompany.
     */
    @OnClick(R.id.btn_remove_company)
    public void removeCompanyData() {
        // The question names the company, and the listener is created with code 0.
        DialogUtil.showDialogOptionCorporateSuccess(context(),
                getString(R.string.profile_remove_company_question, corporate.getCorporateName()),
                new ProfileCompanyRemoveClickListener(this, 0));
    }

    @Override
    public void profileCompanySuccess(String message) {
        ProfileAnalytics.getInstance(getActivity()).fbaProfileDeleteCompanyOk(
                preferenceUtils.readUserPreference(),
                corporate.getCorporateName(),
                corporate.getRuc(),
                message,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());
        // The success dialog closes on a timer and gets its own listener, with code 1.
        DialogUtil.showDialogSuccessCloseTimer(context(), R.layout.custom_dialog_success, message,
                new ProfileCompanyRemoveClickListener(this, 1));
    }

    @Override
    public void profileCompanyError(String message) {
        ProfileAnalytics.getInstance(getActivity()).fbaProfileDeleteCompanyError(
                preferenceUtils.readUserPreference(),
                message,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());
        // The error can arrive after the view is gone; the analytics event is logged in either
        // case.
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, message, new DialogClickDispatcher(27));
        }
    }

    /**
     * Public static bridges to the private handlers, for ProfileCompanyRemoveClickListener.
     */
    public static void invokeRemoveCompany(ProfileCompanyRemoveFragment fragment) {
        fragment.removeCompany();
    }

    public static void navigateBackToCompanyList(ProfileCompanyRemoveFragment fragment) {
        fragment.goToProfileCompany();
    }

    /**
     * Reached from DialogClickDispatcher code 27. Closing the error dialog leaves the screen as it
     * is.
     */
    public static void noOpAction() {
        // Nothing to do when the error dialog is closed
    }

    /**
     * Logs the delete attempt before the request, so the attempt is recorded even when the service
     * fails.
     */
    private void removeCompany() {
        ProfileAnalytics.getInstance(getActivity()).fbaProfileDeleteCompany(
                preferenceUtils.readUserPreference(),
                corporate.getCorporateName(),
                corporate.getRuc(),
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());
        String userId = preferenceUtils.readIdPreference();
        String token = preferenceUtils.readTokenServicePreference();
        // The server identifies the company by its RUC, not by the corporate name id.
        presenter.removeProfileCompany(userId, corporate.getRuc(), token);
    }

    private void goToProfileCompany() {
        // listener is null before onAttach, after onDetach, or when the host does not implement
        // the interface.
        listener.goToProfileCompanyFromProfileCompanyRemove();
    }

    private void showCorporate() {
        // Needs the bound text views and a non-null corporate; an empty field in Corporate just
        // shows empty.
        tvCorporateName.setText(corporate.getCorporateName());
        tvCorporateRuc.setText(corporate.getRuc());
        tvCorporateAddress.setText(corporate.getAddress());
    }
}
