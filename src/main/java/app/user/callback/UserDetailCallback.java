/*
 * Forwards results of the user-detail presenter's requests to its static handlers: removing a
 * sub-user, changing its status and loading it. It chooses the handler by a code fixed at
 * construction.
 */
package app.user.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.ui.home.manager.presenter.UserDetailPresenter;

public final class UserDetailCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final UserDetailPresenter presenter;

    public UserDetailCallback(UserDetailPresenter userDetailPresenter, int i) {
        this.action = i;
        this.presenter = userDetailPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Codes 0 and 2 expect a String. Every other code, the odd ones included, casts the result
        // to SubUser and throws ClassCastException if it is not one.
        int i = this.action;
        if (i == 0) {
            UserDetailPresenter.onRemoveSubUserSuccess(this.presenter, (String) obj);
        } else if (i == 2) {
            UserDetailPresenter.onChangeStatusSubUserSuccess(this.presenter, (String) obj);
        } else {
            UserDetailPresenter.onGetSubUserSuccess(this.presenter, (SubUser) obj);
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Errors use 1 for removal and 3 for the status change; all remaining codes reach
        // onGetSubUserFailure.
        int i = this.action;
        if (i == 1) {
            UserDetailPresenter.onRemoveSubUserFailure(this.presenter, exc);
        } else if (i == 3) {
            UserDetailPresenter.onChangeStatusSubUserFailure(this.presenter, exc);
        } else {
            UserDetailPresenter.onGetSubUserFailure(this.presenter, exc);
        }
    }
}
