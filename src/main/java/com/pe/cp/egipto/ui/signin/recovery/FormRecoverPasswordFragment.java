/*
 * Collects an email address for password recovery, checks it locally and hands valid input to
 * RecoverPasswordPresenter, which reports back through recoverPasswordSuccess or
 * recoverPasswordError. Errors from local checks and from the presenter both end in an error
 * dialog, and presenter errors are also logged to AuthAnalytics. Success logs analytics and shows
 * a dialog whose callback asks the host, captured in onAttach, to go back to log in; the toolbar
 * navigation icon asks for the same directly. The typed email is saved in onSaveInstanceState and
 * put back by restoreState under the same key.
 */
package com.pe.cp.egipto.ui.signin.recovery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.emailvalidator.EmailValidator;
import com.pe.cp.egipto.ui.signin.presenter.RecoverPasswordPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.AuthView;

import org.jetbrains.annotations.NotNull;

public class FormRecoverPasswordFragment extends BaseFragment implements AuthView.RecoveryPassword, View.OnClickListener {

    @BindView(R.id.ivImageToolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edtRecoverEmail)
    EditText edtRecoverEmail;
    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;

    private RecoverPasswordPresenter presenter;
    private FormRecoverPasswordListener listener;
    private PreferenceUtils preferenceUtils;

    /**
     * Implemented by the host activity to leave this screen for the log-in screen.
     */
    public interface FormRecoverPasswordListener {
        void goToLogInFormRecoverPassword();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_form_recover_password;
    }

    /**
     * Creates the presenter that enviar calls, and sets the toolbar to a back arrow routed to
     * onClick with the title text blanked.
     */
    @Override
    public final void handleArguments(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new RecoverPasswordPresenter(this);
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_left);
        toolbarHome.setNavigationOnClickListener(this);
        tvTitleToolbar.setText("");
        ivImageToolbar.setImageResource(R.drawable.ic_egipto_title);
    }

    @Override
    public final void initData(Bundle bundle) {

    }

    /**
     * Reads the key written by onSaveInstanceState, so a half-typed email survives recreation.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        final String emailRestore = bundle.getString("RESTORE_RECOVERY_EMAIL");
        edtRecoverEmail.setText(emailRestore);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.last_action_tracking_recover_password);
    }

    // Entry point used by the success dialog's callback object
    public static void invokeGoToLogIn(FormRecoverPasswordFragment fragment) {
        fragment.notifyGoToLogIn();
    }

    /**
     * Does nothing when no listener is set, as when the host does not implement the interface or
     * after onDetach.
     */
    private void notifyGoToLogIn() {
        if (listener != null) {
            listener.goToLogInFormRecoverPassword();
        }
    }

    public static Fragment newInstance() {
        return  new FormRecoverPasswordFragment();
    }

    /**
     * Skips the dialog when the fragment's view is gone, since a late presenter callback can
     * arrive after that.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            // Nothing to do when the error dialog is dismissed.
            DialogUtil.showDialogError(getActivity(), null, message, () -> { });
        }
    }

    /**
     * At most one message is shown. An empty field gives the required message, a non-empty value
     * the validator rejects gives the format message, and both mark the field with the error
     * background. A valid value resets the background so an earlier highlight clears, and only
     * then is the presenter called.
     */
    @OnClick(R.id.btnEnviar)
    public void enviar() {
        final String email = edtRecoverEmail.getText().toString();
        boolean hasError = false;
        String messageError = "";
        if (email.isEmpty()) {
            edtRecoverEmail.setBackgroundResource(R.drawable.form_input_error);
            messageError = getString(R.string.validation_form_email_require);
            hasError = true;
        } else if (!EmailValidator.isValidEmail(email)) {
            edtRecoverEmail.setBackgroundResource(R.drawable.form_input_error);
            messageError = getString(R.string.validation_form_email_format_invalid);
            hasError = true;
        } else {
            edtRecoverEmail.setBackgroundResource(R.drawable.form_input);
        }
        if (hasError) {
            showMessageError(messageError);
        } else {
            presenter.recoverPassword(email);
        }
    }



    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Keeps the host as listener only if it implements the interface; otherwise listener stays
        // null.
        if(context instanceof FormRecoverPasswordFragment.FormRecoverPasswordListener){
            this.listener = (FormRecoverPasswordFragment.FormRecoverPasswordListener)context;
        }
    }

    @Override
    public void onClick(View view) {
        listener.goToLogInFormRecoverPassword();
    }

    @Override
    public void onDetach() {
        // Drops the reference to the host so the fragment keeps no pointer to it after detaching.
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's tracking name each time it becomes visible.
        AuthAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Must use the same key that restoreState reads.
        outState.putString("RESTORE_RECOVERY_EMAIL", edtRecoverEmail.getText().toString());
    }

    @Override
    public void recoverPasswordError(String message) {
        // The analytics event reads the email field, so it is sent only while the view exists.
        if (isViewExists()) {
            AuthAnalytics
                    .getInstance(getActivity())
                    .fbaAuthRecoverPasswordError(edtRecoverEmail.getText().toString(),
                            getString(R.string.ids_lbl_nd), message);
        }
        showMessageError(message);
    }

    @Override
    public void recoverPasswordSuccess(String message) {
        AuthAnalytics.getInstance(getActivity()).fbaAuthRecoverPasswordOk();
        // The success dialog's callback runs notifyGoToLogIn, which sends the user back to log in.
        DialogUtil.showDialogSuccess(context(), message, this::notifyGoToLogIn);
    }
}
