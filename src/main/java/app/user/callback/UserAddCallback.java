/*
 * Forwards results of the add-user presenter's requests to its static handlers: creating a
 * sub-user and loading the state-work and permission lists. It chooses the handler by a code fixed
 * at construction.
 */
package app.user.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.home.manager.presenter.UserAddPresenter;

import java.util.ArrayList;

public final class UserAddCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final UserAddPresenter presenter;

    public UserAddCallback(UserAddPresenter userAddPresenter, int i) {
        this.action = i;
        this.presenter = userAddPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Code 0 expects a String, 2 an ArrayList of permissions, and 1 or any other code an
        // ArrayList for the state-work list; a wrong result type throws ClassCastException.
        switch (this.action) {
            case 0:
                UserAddPresenter.onCreateSubUserSuccess(this.presenter, (String) obj);
                return;
            case 1:
            default:
                UserAddPresenter.onGetListStateWorkSuccess(this.presenter, (ArrayList) obj);
                return;
            case 2:
                UserAddPresenter.onGetListPermissionSuccess(this.presenter, (ArrayList) obj);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Error codes differ from the success ones: 1 reaches the create failure and 3 the
        // permission failure. All others, 0 and 2 included, reach the state-work failure.
        switch (this.action) {
            case 1:
                UserAddPresenter.onCreateSubUserFailure(this.presenter, exc);
                return;
            case 3:
                UserAddPresenter.onGetListPermissionFailure(this.presenter, exc);
                return;
            default:
                UserAddPresenter.onGetListStateWorkFailure(this.presenter, exc);
                return;
        }
    }
}
