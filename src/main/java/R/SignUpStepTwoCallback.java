/*
 * Routes results of the step-two presenter's requests to its static handlers, using one integer
 * code fixed at construction to cover three operations. onSuccess and onError read the code
 * through separate switches, so the codes that reach a given handler differ between the two paths.
 * Any unlisted code ends in the confirm-sign-up handlers.
 */
package R;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.ui.signup.presenter.SignUpStepTwoPresenter;

import java.util.ArrayList;

public final class SignUpStepTwoCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final SignUpStepTwoPresenter presenter;

    public SignUpStepTwoCallback(SignUpStepTwoPresenter signUpStepTwoPresenter, int i) {
        this.action = i;
        this.presenter = signUpStepTwoPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Code 0 expects an ArrayList of departments, 2 a BuilderCorporate, and 1 or any other
        // value a String; a result of another type throws ClassCastException here.
        switch (this.action) {
            case 0:
                SignUpStepTwoPresenter.onListDepartmentsSuccess(this.presenter, (ArrayList) obj);
                return;
            case 1:
            default:
                SignUpStepTwoPresenter.onConfirmSignUpSuccess(this.presenter, (String) obj);
                return;
            case 2:
                SignUpStepTwoPresenter.onBuilderCorporateSuccess(this.presenter, (BuilderCorporate) obj);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Code 1 reaches onListDepartmentsError and 3 reaches onBuilderCorporateError, while 0, 2
        // and every other code fall to the default.
        switch (this.action) {
            case 1:
                SignUpStepTwoPresenter.onListDepartmentsError(this.presenter, exc);
                return;
            case 3:
                SignUpStepTwoPresenter.onBuilderCorporateError(this.presenter, exc);
                return;
            default:
                SignUpStepTwoPresenter.onConfirmSignUpError(this.presenter, exc);
                return;
        }
    }
}
