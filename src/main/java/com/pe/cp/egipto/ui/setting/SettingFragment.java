/*
 * Shows the user's notification settings, a radio choice of which events to receive plus an in-app
 * channel switch, and saves changes through SettingPresenter. When arguments are handled it reads
 * the stored service token and asks the presenter for the current configuration. The load result
 * becomes the baseline and checks the controls to match. Every control change takes a pending
 * snapshot and enables the save button only when it differs from the baseline. A confirmed save
 * makes the pending values the new baseline, which disables the button again.
 */
package com.pe.cp.egipto.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.Channel;
import com.pe.cp.egipto.domain.model.Receive;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SettingView;

public class SettingFragment extends BaseFragment
        implements SettingView.GetConfigNotification, SettingView.ConfigNotification {

    private SettingPresenter presenter;
    private PreferenceUtils preferenceUtils;
    /**
     * Wire values sent as the receive mode, one for each radio button.
     */
    private final String ALL_ACTIONS = "allActions";
    private final String ONLY_CREATE = "onlyCreationModification";
    private final String ONLY_STATES = "onlyStatesMixer";
    @BindView(R.id.rb1AllActions)
    AppCompatRadioButton rb1AllActions;
    @BindView(R.id.rb2Creations)
    AppCompatRadioButton rb2Creations;
    @BindView(R.id.rb3StatusMixer)
    AppCompatRadioButton rb3StatusMixer;
    @BindView(R.id.rgNotifications)
    RadioGroup rgNotifications;
    @BindView(R.id.switchNotificationApp)
    SwitchCompat switchNotificationApp;
    @BindView(R.id.tvEmail)
    AppCompatTextView tvEmail;
    @BindView(R.id.btnSaveConfig)
    MaterialButton btnSaveConfig;
    /**
     * Receive mode set by the radio group listener; stays null until the listener fires, and is
     * filled from the baseline at save time if still empty.
     */
    private String receive;
    /**
     * Baseline values last loaded from or saved to the server; null until the load succeeds, which
     * validateChange treats as false.
     */
    private Boolean allActions;
    private Boolean onlyCreationModification;
    private Boolean onlyStatesMixer;
    private Boolean switchApp;
    /**
     * Pending control states captured by validateChange and compared with the baseline.
     */
    private Boolean rb1New;
    private Boolean rb2New;
    private Boolean rb3New;
    private Boolean switchAppNew;
    private String tokenService;

    public static Fragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        preferenceUtils = new PreferenceUtils(requireContext());
        presenter = new SettingPresenter(this);
        // The same token is kept for the later save request.
        tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getConfigNotification(tokenService);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void configNotificationError(String message) {
        showMessageError(message);
    }

    @Override
    public void configNotificationSuccess(String message) {
        DialogUtil.showDialogAlert(requireContext(), 1, getString(R.string.configuration_done),
                getString(R.string.understood));
        // The baseline moves only after the server confirms, so a failed save leaves the button
        // enabled for another try.
        setNewValues();
    }

    private void setNewValues() {
        allActions = rb1New;
        onlyCreationModification = rb2New;
        onlyStatesMixer = rb3New;
        switchApp = switchAppNew;
        enableBtnSave(false);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setOptionsNotificationAbout();
        setSwitchApp();
        setupEmail();
        // Runs last to take the first snapshot; before any baseline is loaded, any checked control
        // enables saving.
        validateChange();
    }

    @Override
    public void getConfigNotificationError(String message) {
        showMessageError(message);
    }

    @Override
    public void getConfigNotificationSuccess(Receive dataReceive, Channel dataChannel) {
        allActions = dataReceive.getAllActions();
        onlyCreationModification = dataReceive.getOnlyCreationModification();
        onlyStatesMixer = dataReceive.getOnlyStatesMixer();
        switchApp = dataChannel.getMobile();
        // setChecked unboxes the Boolean flags, so the response must carry non-null values;
        // checking a radio here also fires the group listener, which sets receive.
        rb1AllActions.setChecked(allActions);
        rb2Creations.setChecked(onlyCreationModification);
        rb3StatusMixer.setChecked(onlyStatesMixer);
        switchNotificationApp.setChecked(switchApp);
        // The controls now match the baseline, so this rerun turns the save button off.
        validateChange();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.setting);
    }

    @SuppressLint("NonConstantResourceId")
    private void setOptionsNotificationAbout() {
        rgNotifications.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    // checkedId is -1 when the group is cleared, which falls to the default branch
                    // and empties receive.
                    switch (checkedId) {
                        case R.id.rb1AllActions: {
                            receive = ALL_ACTIONS;
                            break;
                        }
                        case R.id.rb2Creations: {
                            receive = ONLY_CREATE;
                            break;
                        }
                        case R.id.rb3StatusMixer: {
                            receive = ONLY_STATES;
                            break;
                        }
                        default: {
                            receive = "";
                            break;
                        }
                    }
                    validateChange();
                });
    }

    private void setSwitchApp() {
        switchNotificationApp.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    switchAppNew = isChecked;
                    validateChange();
                });
    }

    private void setupEmail() {
        String email = preferenceUtils.readUserPreference().getEmail();
        // A missing or empty stored email shows the placeholder string instead.
        if (email != null && !email.isEmpty()) {
            tvEmail.setText(email);
        } else {
            tvEmail.setText(getString(R.string.no_email));
        }
    }

    private void showMessageError(String message) {
        if (isViewExists()) {
            // Shown only while the view still exists; the dismiss action does nothing.
            DialogUtil.showDialogError(getActivity(), null, message, () -> {
            });
        }
    }

    @OnClick(R.id.btnSaveConfig)
    public void saveConfigNotification() {
        // If the radio group never fired, the mode is rebuilt from the baseline; later checks win,
        // so when both allActions and onlyStatesMixer are true the result is onlyStatesMixer.
        if (receive == null || receive.isEmpty()) {
            if (Boolean.TRUE.equals(allActions)) {
                receive = ALL_ACTIONS;
            }
            if (Boolean.TRUE.equals(onlyCreationModification)) {
                receive = ONLY_CREATE;
            }
            if (Boolean.TRUE.equals(onlyStatesMixer)) {
                receive = ONLY_STATES;
            }
        }
        // switchAppNew is unboxed here; validateChange sets it from the switch, so it is non-null
        // after initData. The final true is the presenter's showMessage flag.
        presenter.configNotification(this.tokenService, receive, (this.switchAppNew), true);
    }

    private void validateChange() {
        // Starts disabled and enables only if some pending value differs from the baseline.
        // Example: with baseline switchApp true, turning the switch off gives true != false, so
        // saving is allowed; turning it back on disables it again.
        enableBtnSave(Boolean.FALSE);
        rb1New = rb1AllActions.isChecked();
        rb2New = rb2Creations.isChecked();
        rb3New = rb3StatusMixer.isChecked();
        switchAppNew = switchNotificationApp.isChecked();
        if (Boolean.TRUE.equals(allActions) != rb1New ||
                Boolean.TRUE.equals(onlyCreationModification) != rb2New ||
                Boolean.TRUE.equals(onlyStatesMixer) != rb3New ||
                Boolean.TRUE.equals(switchApp) != switchAppNew) {
            enableBtnSave(Boolean.TRUE);
        }
    }

    private void enableBtnSave(boolean btnSaveIsEnable) {
        btnSaveConfig.setClickable(btnSaveIsEnable);
        // Mirrors the state into a static flag on DeviceUtil where other code can read it;
        // onDestroy resets it to false.
        DeviceUtil.btnSaveIsEnable = btnSaveIsEnable;

        if (btnSaveIsEnable) {
            btnSaveConfig.setTextColor(getResources().getColor(android.R.color.white));
            btnSaveConfig.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.button_default_bg));
        } else {
            btnSaveConfig.setTextColor(getResources().getColor(R.color.grey300));
            btnSaveConfig.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.grey500));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared flag so this fragment's save state does not outlive it.
        DeviceUtil.btnSaveIsEnable = Boolean.FALSE;
    }
}
