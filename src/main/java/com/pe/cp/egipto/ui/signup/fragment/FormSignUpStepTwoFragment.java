/*
 * Runs the second sign-up step, where the user types a company RUC, gets the corporate name filled
 * in, and picks a region or has one set for them. handleArguments creates the presenter and
 * preference helper and wires the toolbar, RUC field and region spinner to listener objects.
 * initData asks the presenter for departments and refills fields from the user model stored in
 * preferences. Presenter callbacks then update the views. codRegion (with "-1" meaning no region)
 * and regionIsNotEmpty (the region is locked by the RUC lookup) are shared by the spinner
 * handlers, the lookup callbacks and submit validation. State survives through
 * onSaveInstanceState/restoreState, and through preferences on onStop and on back navigation.
 */
package com.pe.cp.egipto.ui.signup.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.domain.model.viewModel.UserModel;
import com.pe.cp.egipto.ui.home.tracking.TrackingErrorDispatcher;
import com.pe.cp.egipto.ui.signup.presenter.SignUpStepTwoPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SignUpView;

import java.util.ArrayList;

public class FormSignUpStepTwoFragment extends BaseFragment implements View.OnClickListener,
        SignUpView.SignUpStepTwo, SignUpView.SignUpStepTwoUbigeo,
        SignUpView.SignUpStepTwoSearchRuc {

    @BindView(2131363242)
    Toolbar toolbarHome;
    @BindView(2131363723)
    TextView tvTitleToolbar;
    @BindView(2131362541)
    ImageView ivImageToolbar;
    @BindView(2131362325)
    CustomEditText2 edtRuc;
    @BindView(2131362308)
    EditText edtCorporateName;
    @BindView(2131363108)
    CustomSpinner1<Ubigeo> spRegion;
    private SignUpStepTwoPresenter presenter;
    private UserModel userModel;
    private FormSignUpStepOneListener listener;
    private PreferenceUtils preferenceUtils;
    /**
     * Holds the region list as received, without the placeholder entry, so it can be saved in the
     * instance state and applied again.
     */
    private ArrayList<Ubigeo> listRegion;
    /**
     * The code of the chosen region. "-1" is the code of the placeholder item at spinner position
     * 0, and onClickSignUp rejects it as "no region".
     */
    private String codRegion;
    /**
     * True while the region came from the RUC lookup and the spinner is disabled. In that state
     * selectRegion ignores user selections.
     */
    private Boolean regionIsNotEmpty = Boolean.FALSE;

    // Entry points used by the listener objects handed to the views and dialogs
    public static void onSignUpSuccessClick(FormSignUpStepTwoFragment fragment) {
        fragment.goToLogIn();
    }

    public static void onRegionSpinnerClick(FormSignUpStepTwoFragment fragment, Boolean bl) {
        fragment.focusRegionSpinner(bl);
    }

    public static void onRegionItemSelect(FormSignUpStepTwoFragment fragment, Boolean bl, Integer position) {
        fragment.selectRegion(bl, position);
    }

    public static void onRucTextChange(FormSignUpStepTwoFragment fragment, Boolean bl) {
        fragment.handleRucFilled(bl);
    }

    public static void onErrorDialogClick() {
        ignoreErrorDialogClick();
    }

    public static void onRucFocusChange(FormSignUpStepTwoFragment fragment, Boolean bl) {
        fragment.clearSpinnersOnFocus(bl);
    }

    public static Fragment newInstance() {
        return new FormSignUpStepTwoFragment();
    }

    // Closing the error dialog needs no further action
    private static void ignoreErrorDialogClick() {
    }

    /**
     * Does nothing once isViewExists reports false, so a presenter result that arrives after the
     * view is gone opens no dialog.
     */
    private void showMessageError(String str) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, str, new TrackingErrorDispatcher(11));
        }
    }

    private void startListenerRuc() {
        edtRuc.setOnItemEditAfterTextChange(new SignUpStepTwoFragmentListener(this));
        edtRuc.setOnItemFocusChange(new SignUpStepTwoFragmentListener(this));
    }

    private void startEventsSpinners() {
        spRegion.setOnItemSpinnerClick(new SignUpStepTwoFragmentListener(this));
        spRegion.setOnItemSelect(new SignUpStepTwoFragmentListener(this));
    }

    /**
     * Called when the region spinner is tapped, so neither text field keeps focus while the
     * spinner is active.
     */
    private void setOnFocusBoxes() {
        edtRuc.clearFocus();
        edtCorporateName.clearFocus();
    }

    private void clearSpinners() {
        spRegion.clearFocus();
        spRegion.setBackgroundResource(2131231373);
    }

    /**
     * Scans every spinner item and keeps the last position whose code matches. If nothing matches
     * it returns 0, which is the placeholder once putListRegion has run. For example, with codes
     * "-1","15","07", looking up "07" gives 2 and looking up "99" gives 0.
     */
    private int getIndexRegion(Spinner spinner, String codRuc) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Ubigeo) spinner.getItemAtPosition(i)).getCode().equals(codRuc)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * When the flag is true and the region is not locked, the code at position becomes codRegion.
     * When the flag is false, codRegion falls back to "-1", even if a lookup had locked the
     * region.
     */
    private void selectRegion(Boolean bl, Integer position) {
        if (bl) {
            if (!regionIsNotEmpty) {
                codRegion = ((Ubigeo) spRegion.getItemAtPosition(position)).getCode();
                spRegion.setBackgroundResource(2131231374);
            }
        } else {
            codRegion = "-1";
        }
    }

    private void saveUserModel() {
        userModel.setRuc(edtRuc.getText().toString());
        userModel.setCorporateName(edtCorporateName.getText().toString());
        userModel.setRegion(codRegion);
        preferenceUtils.writeUserModelPreference(userModel);
    }

    /**
     * A true flag from the RUC field starts a company lookup for the typed RUC. A false flag
     * undoes any lookup result: the spinner returns to the placeholder, is enabled again and is
     * unlocked.
     */
    private void handleRucFilled(Boolean bl) {
        if (bl) {
            presenter.getBuilderCorporate(edtRuc.getText().toString());
            return;
        }
        spRegion.setSelection(getIndexRegion(spRegion, "-1"));
        spRegion.setBackgroundResource(2131231373);
        spRegion.setEnabled(true);
        regionIsNotEmpty = Boolean.FALSE;
    }

    private void clearSpinnersOnFocus(Boolean bl) {
        if (bl) {
            clearSpinners();
        }
    }

    private void focusRegionSpinner(Boolean bl) {
        spRegion.setBackgroundResource(2131231374);
        setOnFocusBoxes();
    }

    /**
     * The placeholder is added to a clone, not to the stored list. A later call with the saved
     * list therefore never adds a second placeholder; three regions become four spinner items each
     * time.
     */
    private void putListRegion(ArrayList<Ubigeo> listRegion) {
        this.listRegion = listRegion;
        // Filling the spinner needs a context for getString, so a list that arrives while the
        // fragment is detached is only stored.
        if (getContext() != null && isAdded()) {
            ArrayList<Ubigeo> arrayList = (ArrayList<Ubigeo>) this.listRegion.clone();
            arrayList.add(0, new Ubigeo("-1", getString(2131952355)));
            spRegion.processItemOnResponse(arrayList);
        }
        // The spinner items were just replaced, so an earlier choice (restored or read from
        // preferences) is selected again by its code.
        if (codRegion != null && !codRegion.isEmpty()) {
            spRegion.setSelection(getIndexRegion(spRegion, codRegion));
        }
    }

    private void goToLogIn() {
        listener.goToLogInFromStepTwo();
    }

    @Override
    public final int getLayoutId() {
        return 2131558574;
    }

    @Override
    public String getDisplayName() {
        return getString(2131951686);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads back the keys that onSaveInstanceState wrote. The saved region list goes through
        // putListRegion, which also selects the restored codRegion.
        userModel = (UserModel) savedInstanceState.getSerializable("OBJ_SIGNUP");
        String ruc = savedInstanceState.getString("RESTORE_SIGNUP_RUC");
        edtRuc.setIsBlockCall(Boolean.TRUE);
        edtRuc.setText(ruc);
        String corporateName = savedInstanceState.getString("RESTORE_SIGNUP_CORPORATENAME");
        edtCorporateName.setText(corporateName);
        codRegion = savedInstanceState.getString("RESTORE_SIGNUP_CODE_REGION");
        regionIsNotEmpty = savedInstanceState.getBoolean("RESTORE_PROFILE_STATE_REGION");
        listRegion = (ArrayList<Ubigeo>) savedInstanceState.getSerializable("RESTORE_SIGNUP_LIST_REGION");
        if (listRegion != null) {
            putListRegion(listRegion);
        }
    }

    @Override
    public final void handleArguments(Bundle savedInstanceState) {
        // initData uses the presenter and preference helper created here, so it relies on this
        // method having run first.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new SignUpStepTwoPresenter(this);
        tvTitleToolbar.setText(getString(2131952416));
        ivImageToolbar.setImageResource(2131231129);
        toolbarHome.setNavigationIcon(2131231030);
        toolbarHome.setNavigationOnClickListener(this);
        edtRuc.addValidation(4);
        spRegion.setLayoutResource(2131558733);
        startEventsSpinners();
        startListenerRuc();
        // An input type of 0 (TYPE_NULL) opens no keyboard for the corporate name; the RUC lookup
        // fills that field.
        edtCorporateName.setInputType(0);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        presenter.getListDepartments();
        // A stored model supplies the RUC, corporate name and region code. The region is only
        // selected once the department list reaches putListRegion.
        if (preferenceUtils.readUserModelPreference() != null) {
            userModel = preferenceUtils.readUserModelPreference();
            if (userModel.getRuc() != null) {
                edtRuc.setIsBlockCall(Boolean.TRUE);
                edtRuc.setText(userModel.getRuc());
            }
            if (userModel.getCorporateName() != null) {
                edtCorporateName.setText(userModel.getCorporateName());
            }
            if (userModel.getRegion() != null) {
                codRegion = userModel.getRegion();
            }
        }
    }


    @Override
    public void showListDepartment(ArrayList<Ubigeo> listRegion) {
        putListRegion(listRegion);
    }

    @Override
    public void showListProvinces(ArrayList<Ubigeo> listProvince) {
    }

    @Override
    public void showListDistricts(ArrayList<Ubigeo> listDistrict) {
    }

    @Override
    public void rucSmallSuccess(BuilderCorporate builderCorporate) {
        edtCorporateName.setText(builderCorporate.getCorporateName());
        if (builderCorporate.getRegion().isEmpty()) {
            spRegion.setBackgroundResource(2131231374);
            spRegion.setEnabled(true);
            regionIsNotEmpty = Boolean.FALSE;
            spRegion.setSelection(0, false);
            codRegion = "-1";
        } else {
            codRegion = builderCorporate.getRegion();
            spRegion.setSelection(getIndexRegion(spRegion, builderCorporate.getRegion()));
            spRegion.setEnabled(false);
            spRegion.setBackgroundResource(2131231376);
            regionIsNotEmpty = Boolean.TRUE;
        }
    }

    @Override
    public void builderCorporateError(String message) {
        edtCorporateName.setText("");
        spRegion.setEnabled(true);
        regionIsNotEmpty = Boolean.FALSE;
        spRegion.setSelection(0, false);
        codRegion = "-1";
        showMessageError(message);
    }

    @Override
    public void signUpSuccess(String message) {
        AuthAnalytics.getInstance(getActivity()).fbaAuthSignUpOk(userModel);
        DialogUtil.showDialogSuccess(context(), message, new SignUpStepTwoFragmentListener(this));
    }

    @Override
    public void signUpError(String message) {
        AuthAnalytics.getInstance(getActivity()).fbaAuthSignUpError(userModel, getString(2131951650), message);
        showMessageError(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FormSignUpStepOneListener) {
            listener = (FormSignUpStepOneListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        saveUserModel();
        listener.goToStepOneFromStepTwo();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(2131361940)
    public void onClickSignUp() {
        String ruc = edtRuc.getText().toString();
        String corporateName = edtCorporateName.getText().toString();
        // Only the last failing check's message is shown
        String errorMessage;
        boolean hasError;
        // "-1" is the placeholder code, meaning no region was chosen or the choice was reset.
        if (codRegion.equals("-1")) {
            errorMessage = getString(2131952356);
            spRegion.setBackgroundResource(2131231377);
            spRegion.setEnabled(true);
            regionIsNotEmpty = Boolean.FALSE;
            hasError = true;
        } else {
            spRegion.setBackgroundResource(2131231373);
            errorMessage = "";
            hasError = false;
        }
        if (corporateName.isEmpty()) {
            edtCorporateName.setBackgroundResource(2131230993);
            errorMessage = getString(2131952333);
            hasError = true;
        } else if (corporateName.length() >= 2) {
            edtCorporateName.setBackgroundResource(2131230996);
        } else {
            edtCorporateName.setBackgroundResource(2131230993);
            errorMessage = getString(2131952334);
            hasError = true;
        }
        if (ruc.isEmpty()) {
            edtRuc.setBackgroundResource(2131230993);
            errorMessage = getString(2131952359);
            hasError = true;
        } else if (ruc.length() == 11) {
            edtRuc.setBackgroundResource(2131230996);
        } else {
            edtRuc.setBackgroundResource(2131230993);
            errorMessage = getString(2131952360);
            hasError = true;
        }
        if (hasError) {
            // Any failed check re-enables the spinner, even one locked by the RUC lookup.
            spRegion.setEnabled(true);
            showMessageError(errorMessage);
        } else {
            userModel.setRuc(ruc);
            userModel.setCorporateName(corporateName);
            userModel.setRegion(codRegion);
            AuthAnalytics.getInstance(getActivity()).fbaAuthSignUpCompanyOk(userModel);
            createNewCompnayUser(userModel.getEmail(), userModel.getPassword(), userModel.getRepeatPassword(), userModel.getName(), userModel.getLastName(), userModel.getNumberPhone(), ruc, corporateName, codRegion, "", "", Boolean.TRUE);
        }
    }

    public void createNewCompnayUser(String email, String password,
                                     String repeatPassword, String name, String lastName, String phoneNumber,
                                     String ruc, String corporateName, String region, String extraOne, String extraTwo, Boolean business) {
        presenter.confirmSignUpStepTwo(email, password, repeatPassword, name, lastName, phoneNumber, ruc, corporateName, region, extraOne, extraTwo, Boolean.TRUE);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Writing to preferences here lets initData refill the RUC, name and region the next time
        // this step starts.
        saveUserModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("OBJ_SIGNUP", userModel);
        outState.putString("RESTORE_SIGNUP_RUC", edtRuc.getText().toString());
        outState.putString("RESTORE_SIGNUP_CORPORATENAME", edtCorporateName.getText().toString());
        outState.putString("RESTORE_SIGNUP_CODE_REGION", codRegion);
        outState.putBoolean("RESTORE_PROFILE_STATE_REGION", regionIsNotEmpty);
        if (listRegion != null) {
            outState.putSerializable("RESTORE_SIGNUP_LIST_REGION", listRegion);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.saveNull(outState, "RESTORE_SIGNUP_LIST_REGION");
        }
    }

    /**
     * Implemented by the host activity, which performs the moves back to step one or on to login.
     */
    public interface FormSignUpStepOneListener {
        void goToStepOneFromStepTwo();

        void goToLogInFromStepTwo();
    }
}
