/*
 * Lets the user add a company to their profile. The user types an RUC, and when the field reports
 * it is long enough the presenter looks it up. The reply fills the corporate name and, if the
 * company has one, selects and locks the region spinner. The update button validates the three
 * fields and sends them to the presenter with the stored user id and token, and the success and
 * error callbacks log analytics and show a dialog. codRegion, regionIsNotEmpty and listRegion are
 * the state these paths share, and they are saved and restored with the screen.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfileCompanyPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProfileView;
import com.pe.cp.egipto.view.SignUpView;

import java.util.ArrayList;

public class ProfileNewCompanyFragment extends BaseFragment implements
        ProfileView.ProfileCompany, SignUpView.SignUpStepTwoSearchRuc, SignUpView.SignUpStepTwoUbigeo {
    /**
     * The host activity implements this to move on to the profile company screen after a company
     * is added.
     */
    public interface ProfileNewCompanyListener {
        void goToProfileCompanyFromProfileNewCompany();
    }

    //region Variables
    @BindView(R.id.edt_ruc_new_company)
    CustomEditText2 edtRuc;
    @BindView(R.id.edt_corporate_name)
    EditText edtCorporateName;
    @BindView(R.id.sp_region)
    CustomSpinner1<Ubigeo> spRegion;

    /**
     * Holds the regions as received, without the placeholder entry, so the spinner can be rebuilt
     * after a restore.
     */
    private ArrayList<Ubigeo> listRegion;
    /**
     * The value "-1" means no region is chosen. It matches the code of the placeholder item that
     * putListRegion puts at index 0 of the spinner.
     */
    private String codRegion = "-1";
    /**
     * Holds where the add-company flow was opened from and is only passed to analytics.
     */
    private String addCompanyOrigin = "";
    /**
     * This is true while the region came from the RUC lookup and the spinner is locked. In that
     * state, item-selected events do not overwrite codRegion.
     */
    private Boolean regionIsNotEmpty;
    private PreferenceUtils preferenceUtils;
    //endregion

    //region Domain
    private ProfileCompanyPresenter presenter;
    //endregion

    private ProfileNewCompanyListener listener;

    //region Init Fragment
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_add_company;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        // This method creates the helpers that every later step uses and does not read the
        // arguments bundle. It touches bound views, so the views must already be bound when it
        // runs.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProfileCompanyPresenter(this);
        edtRuc.addValidation(4);
        spRegion.setLayoutResource(R.layout.spinner_simple_item);

        startEventsSpinners();
        startListenerRuc();
        // TYPE_NULL stops keyboard input, so the name is written by the RUC lookup rather than
        // typed.
        edtCorporateName.setInputType(InputType.TYPE_NULL);
        regionIsNotEmpty = false;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // These keys must match those written in onSaveInstanceState. codRegion is restored before
        // putListRegion runs so that the rebuilt spinner reselects it.
        addCompanyOrigin = savedInstanceState.getString("BUNDLE_ORIGIN_ADD_COMPANY");
        String restoreRuc = savedInstanceState.getString("RESTORE_PROFILE_RUC");
        edtRuc.setIsBlockCall(true);
        edtRuc.setText(restoreRuc);
        edtRuc.setIsBlockCall(true);
        String restoreCorporateName = savedInstanceState.getString("RESTORE_PROFILE_CORPORATENAME");
        edtCorporateName.setText(restoreCorporateName);
        codRegion = savedInstanceState.getString("RESTORE_SIGNUP_CODE_REGION");
        regionIsNotEmpty = savedInstanceState.getBoolean("RESTORE_PROFILE_STATE_REGION");
        // The list was stored with putSerializable, so it comes back through an unchecked cast. It
        // is null when none was saved, and putListRegion tolerates that.
        listRegion = (ArrayList<Ubigeo>) savedInstanceState.getSerializable("RESTORE_SIGNUP_LIST_REGION");
        putListRegion(listRegion);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // On a first start there is no saved state, so the origin stays empty here. The presenter
        // is then asked for the region list, and showListDepartment passes a received list to
        // putListRegion.
        if (savedInstanceState != null) {
            addCompanyOrigin = savedInstanceState.getString("BUNDLE_ORIGIN_ADD_COMPANY");
        }
        presenter.getListDepartments();
    }
    //endregion

    //region Overrides
    @Override
    public String getDisplayName() {
        return getString(R.string.account_tab_profile);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // listener stays null when the host does not implement the interface, and onDetach clears
        // it again.
        if (context instanceof ProfileNewCompanyListener) {
            listener = (ProfileNewCompanyListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtil.removeDialogDisposable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it resumes, under its tab name and class
        // name.
        ProfileAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(),
                getClass().getSimpleName());
    }
    //endregion

    //region Implement Button
    @OnClick(R.id.btn_update_company)
    public void updateCompanyData() {
        // The checks run region, then corporate name, then RUC, and each failure overwrites
        // messageError. Every failing field is marked, but only the message of the last failing
        // check is shown. For example, with no region and a 10-digit RUC both fields are marked,
        // and the dialog shows the RUC-length message.
        boolean hasError = false;
        String messageError = "";

        String ruc = edtRuc.getText().toString();
        String corporateName = edtCorporateName.getText().toString();

        if (codRegion.equals("-1")) {
            messageError = getString(R.string.lbl_signup_choose_region);
            hasError = true;
            // Unlocks the spinner in case a lookup had locked it, so the user can pick a region.
            spRegion.setBackgroundResource(R.drawable.spinner_error);
            spRegion.setEnabled(true);
            regionIsNotEmpty = false;
        } else spRegion.setBackgroundResource(R.drawable.spinner_color);

        if (corporateName.isEmpty()) {
            messageError = getString(R.string.lbl_signup_put_corporatename);
            hasError = true;
            edtCorporateName.setBackgroundResource(R.drawable.edittext_error);
        } else {
            // A name needs at least two characters, so "A" fails and "AB" passes.
            if (corporateName.length() >= 2) {
                edtCorporateName.setBackgroundResource(R.drawable.edittext_white);
            } else {
                messageError = getString(R.string.lbl_signup_put_corporatename_with_two_char);
                hasError = true;
                edtCorporateName.setBackgroundResource(R.drawable.edittext_error);
            }
        }

        if (ruc.isEmpty()) {
            messageError = getString(R.string.lbl_signup_ruc_empty);
            hasError = true;
            edtRuc.setBackgroundResource(R.drawable.edittext_error);
        } else {
            // An RUC must be exactly 11 characters, so 10 or 12 both fail.
            if (ruc.length() == 11) {
                edtRuc.setBackgroundResource(R.drawable.edittext_white);
            } else {
                messageError = getString(R.string.lbl_signup_ruc_character);
                hasError = true;
                edtRuc.setBackgroundResource(R.drawable.edittext_error);
            }
        }

        if (hasError) {
            spRegion.setEnabled(true);
            showMessageError(messageError);
        } else {
            // The user id and service token come from stored preferences, and both password
            // arguments are sent empty in this flow.
            String documentId = preferenceUtils.readIdPreference();
            String token = preferenceUtils.readTokenServicePreference();
            String pass = "";
            String rPass = "";

            createNewProfileCompany(documentId, ruc, corporateName, codRegion, pass, rPass, token);
        }
    }
    //endregion

    //region Listener Save State
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys mirror those read back in restoreState and initData.
        outState.putString("BUNDLE_ORIGIN_ADD_COMPANY", addCompanyOrigin);

        outState.putString("RESTORE_PROFILE_RUC", edtRuc.getText().toString());
        outState.putString("RESTORE_PROFILE_CORPORATENAME", edtCorporateName.getText().toString());
        outState.putBoolean("RESTORE_PROFILE_STATE_REGION", regionIsNotEmpty);

        outState.putString("RESTORE_SIGNUP_CODE_REGION", codRegion);
        // listRegion is null until a region list has arrived, and that case is written through a
        // separate helper instead of putSerializable.
        if (listRegion != null) {
            outState.putSerializable("RESTORE_SIGNUP_LIST_REGION", listRegion);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.saveNull(outState, "RESTORE_SIGNUP_LIST_REGION");
        }
    }
    //endregion

    //region Listener Implement
    @Override
    public void profileCompanySuccess(String response) {
        // Logs the name, RUC, region and server response with the current date and time. It then
        // shows a success dialog that closes on a timer and is given callbacks bound to this
        // fragment.
        ProfileAnalytics.getInstance(getActivity()).fbaProfileAddCompanyOk(
                preferenceUtils.readUserPreference(),
                addCompanyOrigin,
                edtCorporateName.getText().toString(),
                edtRuc.getText().toString(),
                codRegion,
                response,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime()
        );
        DialogUtil.showDialogSuccessCloseTimer(
                context(), R.layout.custom_dialog_success, response,
                new ProfileNewCompanyCallbacks(this)
        );
    }

    @Override
    public void profileCompanyError(String response) {
        // Logs the failure with the server response and shows the response in an error dialog.
        ProfileAnalytics.getInstance(getActivity()).fbaProfileAddCompanyError(
                preferenceUtils.readUserPreference(),
                addCompanyOrigin,
                response,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime()
        );
        showMessageError(response);
    }

    @Override
    public void showListDepartment(ArrayList<Ubigeo> list) {
        putListRegion(list);
    }

    /**
     * Only the region level is used here, so provinces and districts are ignored.
     */
    @Override
    public void showListProvinces(ArrayList<Ubigeo> list) {}

    @Override
    public void showListDistricts(ArrayList<Ubigeo> list) {}

    @Override
    public void rucSmallSuccess(BuilderCorporate builderCorporate) {
        // The lookup always fills the name. An empty region leaves the spinner open on the
        // placeholder and resets codRegion. A known region is selected by its code, locked and
        // flagged, so item-selected events do not replace it.
        edtCorporateName.setText(builderCorporate.getCorporateName());
        if (builderCorporate.getRegion().isEmpty()) {
            spRegion.setBackgroundResource(R.drawable.spinner_background);
            spRegion.setEnabled(true);
            regionIsNotEmpty = false;
            spRegion.setSelection(0, false);
            codRegion = "-1";
        } else {
            codRegion = builderCorporate.getRegion();
            spRegion.setSelection(getIndexRegion(spRegion, builderCorporate.getRegion()));
            spRegion.setEnabled(false);
            spRegion.setBackgroundResource(R.drawable.spinner_disabled_color);
            regionIsNotEmpty = true;
        }
    }

    @Override
    public void builderCorporateError(String messageError) {
        // A failed lookup clears the name and returns the region to the open placeholder state, so
        // data from an earlier lookup does not stay on screen.
        edtCorporateName.setText("");
        spRegion.setEnabled(true);
        regionIsNotEmpty = false;
        spRegion.setSelection(0, false);
        codRegion = "-1";
        showMessageError(messageError);
    }
    //endregion

    //region Static Method
    private int getIndexRegion(Spinner spinner, String codigo) {
        // Scans every item and returns the last one whose code equals codigo, or index 0 when none
        // match, which is the placeholder once putListRegion has filled the spinner. For example,
        // with codes -1, 15, 08, the code 08 gives 2 and 99 gives 0.
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            Ubigeo ubigeo = (Ubigeo) spinner.getItemAtPosition(i);
            if (ubigeo.getCode().equals(codigo)) index = i;
        }
        return index;
    }

    /**
     * These static entry points forward events to the private handlers below, taking the fragment
     * as an explicit argument.
     */
    public static void onRucLoadingChanged(ProfileNewCompanyFragment fragment, Boolean isLoading) {
        fragment.handleRucLoadingChanged(isLoading);
    }

    public static void onRegionFocusChanged(ProfileNewCompanyFragment fragment, Boolean hasFocus) {
        fragment.handleRegionFocusChanged(hasFocus);
    }

    public static void onRegionItemSelected(ProfileNewCompanyFragment fragment, Boolean isItemSelected, Integer position) {
        fragment.handleRegionItemSelected(isItemSelected, position);
    }

    public static void onRucSearchResult(ProfileNewCompanyFragment fragment, Boolean shouldSearch) {
        fragment.handleRucSearchResult(shouldSearch);
    }

    public static void onProfileCompanySuccessNavigate(ProfileNewCompanyFragment fragment) {
        fragment.goToProfileCompany();
    }

    private static void ignoreErrorDismiss() { }

    public static void onErrorDialogDismissed() {
        ignoreErrorDismiss();
    }

    /**
     * Stores origin in the arguments under the same key used for saved state.
     */
    public static Fragment newInstance(String origin) {
        Bundle args = com.google.android.gms.cloudmessaging.AppHelpers.bundleOfStrings("BUNDLE_ORIGIN_ADD_COMPANY", origin);
        Fragment fragment = new ProfileNewCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Private Class Method
    private void goToProfileCompany() {
        // listener is set only when the host implements ProfileNewCompanyListener, and it is
        // cleared on detach.
        listener.goToProfileCompanyFromProfileNewCompany();
    }

    /**
     * The focus flag is not read: any focus change resets the spinner background and clears focus
     * from both text fields.
     */
    private void handleRegionFocusChanged(Boolean hasFocus) {
        spRegion.setBackgroundResource(R.drawable.spinner_background);
        setOnFocusBoxes();
    }

    /**
     * A selection becomes codRegion only while no lookup has locked the region. A cleared
     * selection always resets codRegion to -1, locked or not.
     */
    private void handleRegionItemSelected(Boolean isItemSelected, Integer position) {
        if (isItemSelected) {
            if (!regionIsNotEmpty) {
                codRegion = ((Ubigeo) spRegion.getItemAtPosition(position)).getCode();
                spRegion.setBackgroundResource(R.drawable.spinner_background);
            }
        } else {
            codRegion = "-1";
        }
    }

    /**
     * With enough RUC digits the presenter is asked for the company. Otherwise the spinner returns
     * to the placeholder, because looking up "-1" finds index 0, and it is unlocked.
     */
    private void handleRucSearchResult(Boolean isRucLongEnough) {
        if (isRucLongEnough) {
            presenter.getBuilderCorporate(edtRuc.getText().toString());
        } else {
            spRegion.setSelection(getIndexRegion(spRegion, "-1"));
            spRegion.setBackgroundResource(R.drawable.spinner_color);
            spRegion.setEnabled(true);
            regionIsNotEmpty = false;
        }
    }

    private void handleRucLoadingChanged(Boolean isRucLoading) {
        // While a lookup is loading, the spinner loses focus and gets its normal background back.
        // The end of loading changes nothing.
        if (isRucLoading) {
            clearSpinners();
        }
    }
    //endregion

    //region Private Method
    private void putListRegion(ArrayList<Ubigeo> listRegion) {
        // The list is stored before the checks, so it is still saved when the fragment is not yet
        // attached.
        this.listRegion = listRegion;
        // getString needs an attached context, so the spinner is refilled only while the fragment
        // is added.
        if (this.listRegion != null && getContext() != null && isAdded()) {
            // The placeholder goes into a shallow clone so that listRegion itself never holds it.
            // Otherwise each save and restore would add one more placeholder. For example, three
            // regions become four spinner items, with code -1 at index 0.
            ArrayList<Ubigeo> toLocation = (ArrayList<Ubigeo>) this.listRegion.clone();
            toLocation.add(0, new Ubigeo("-1", getString(R.string.lbl_signup_select_region)));
            spRegion.processItemOnResponse(toLocation);
        }

        // Reselects the current code even when the list was not refilled. A code of -1 lands on
        // the placeholder.
        if (codRegion != null && !codRegion.isEmpty()) {
            spRegion.setSelection(getIndexRegion(spRegion, codRegion));
        }
    }

    private void clearSpinners() {
        spRegion.clearFocus();
        spRegion.setBackgroundResource(R.drawable.spinner_color);
    }

    private void startListenerRuc() {
        // Each listener slot gets its own ProfileNewCompanyCallbacks bound to this fragment.
        edtRuc.setOnItemEditAfterTextChange(new ProfileNewCompanyCallbacks(this));
        edtRuc.setOnItemFocusChange(new ProfileNewCompanyCallbacks(this));
    }

    private void startEventsSpinners() {
        spRegion.setOnItemSpinnerClick(new ProfileNewCompanyCallbacks(this));
        spRegion.setOnItemSelect(new ProfileNewCompanyCallbacks(this));
    }

    private void showMessageError(String message) {
        // The error dialog is shown only while the view exists, because it is built on the
        // activity.
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, message, new DialogClickDispatcher(28));
        }
    }

    private void setOnFocusBoxes() {
        edtRuc.clearFocus();
        edtCorporateName.clearFocus();
    }
    //endregion

    //region Domain
    public void createNewProfileCompany(String documentId, String ruc, String corporateName,
                                        String codRegion, String pass, String rPass, String idToken) {
        // Passes the arguments to the presenter unchanged. The outcome is handled by
        // profileCompanySuccess and profileCompanyError.
        presenter.createNewProfileCompany(
                documentId,
                ruc,
                corporateName,
                codRegion,
                pass,
                rPass,
                idToken
        );
    }
    //endregion
}
