/*
 * Adapts a single password-recovery request to the recover-password presenter. It acts as both
 * success and error callback and passes the stored presenter plus the outcome to the presenter's
 * static handlers.
 */
package app.signin.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.signin.presenter.RecoverPasswordPresenter;

public final class RecoverPasswordCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final RecoverPasswordPresenter presenter;

    public RecoverPasswordCallback(RecoverPasswordPresenter recoverPasswordPresenter) {
        this.presenter = recoverPasswordPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // A successful result must be a String; anything else throws ClassCastException, while
        // null passes through the cast.
        RecoverPasswordPresenter.handleRecoverPasswordSuccess(this.presenter, (String) obj);
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        RecoverPasswordPresenter.handleRecoverPasswordError(this.presenter, exc);
    }
}
