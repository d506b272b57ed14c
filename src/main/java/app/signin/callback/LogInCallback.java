/*
 * Forwards results of the log-in presenter's requests to its static handlers: log-in, recovery
 * token, refresh token and sending tokens. It chooses the handler by an integer code fixed at
 * construction.
 */
package app.signin.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataUser;
import com.pe.cp.egipto.ui.signin.presenter.LogInPresenter;

public final class LogInCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final LogInPresenter presenter;

    public LogInCallback(LogInPresenter logInPresenter, int i) {
        this.action = i;
        this.presenter = logInPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Success is keyed by even codes: 0 expects a DataUser and 2 and 4 a String. Every other
        // code falls to handleSendTokensSuccess with a String, and a wrong result type throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                LogInPresenter.handleLogInSuccess(this.presenter, (DataUser) obj);
                return;
            case 2:
                LogInPresenter.handleRecoveryTokenSuccess(this.presenter, (String) obj);
                return;
            case 4:
                LogInPresenter.handleRefreshTokenSuccess(this.presenter, (String) obj);
                return;
            default:
                LogInPresenter.handleSendTokensSuccess(this.presenter, (String) obj);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Errors are keyed by the odd codes 1, 3 and 5; any other code, including the even ones
        // used for success, reaches handleSendTokensError.
        switch (this.action) {
            case 1:
                LogInPresenter.handleLogInError(this.presenter, exc);
                return;
            case 3:
                LogInPresenter.handleRecoveryTokenError(this.presenter, exc);
                return;
            case 5:
                LogInPresenter.handleRefreshTokenError(this.presenter, exc);
                return;
            default:
                LogInPresenter.handleSendTokensError(this.presenter, exc);
                return;
        }
    }
}
