/*
 * Adapts one asynchronous confirm-sign-up request to the step-one presenter. The same instance
 * serves as both success and error callback: it casts a successful result to String and hands
 * either outcome, with the stored presenter, to the presenter's static handlers.
 */
package R;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.signup.presenter.SignUpStepOnePresenter;

public final class SignUpStepOneCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final SignUpStepOnePresenter presenter;

    public SignUpStepOneCallback(SignUpStepOnePresenter signUpStepOnePresenter) {
        this.presenter = signUpStepOnePresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        SignUpStepOnePresenter.onConfirmSignUpSuccess(this.presenter, (String) obj);
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        SignUpStepOnePresenter.onConfirmSignUpError(this.presenter, exc);
    }
}
