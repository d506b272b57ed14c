/*
 * Forwards results of the edit-user presenter's requests to its static handlers: the permission
 * and state-work lists, and creating, rejecting and editing a sub-user. It chooses the handler by
 * a code fixed at construction. Success uses the even codes 0 to 6 and errors the odd codes 1 to
 * 7, and each switch has a default that goes to the edit handlers.
 */
package app.user.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.home.manager.presenter.UserEditPresenter;

import java.util.ArrayList;

public final class UserEditCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final UserEditPresenter presenter;

    public UserEditCallback(UserEditPresenter userEditPresenter, int i) {
        this.action = i;
        this.presenter = userEditPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Codes 0 and 2 expect an ArrayList, and 4, 6 and any other code a String; a result of
        // another type throws ClassCastException.
        switch (this.action) {
            case 0:
                UserEditPresenter.onGetListPermissionSuccess(this.presenter, (ArrayList) obj);
                return;
            case 2:
                UserEditPresenter.onGetListStateWorkSuccess(this.presenter, (ArrayList) obj);
                return;
            case 4:
                UserEditPresenter.onCreateSubUserSuccess(this.presenter, (String) obj);
                return;
            case 6:
                UserEditPresenter.onRejectSubUserSuccess(this.presenter, (String) obj);
                return;
            default:
                UserEditPresenter.onEditSubUserSuccess(this.presenter, (String) obj);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Code 8, or any even code, sends errors to onEditSubUserFailure, since only 1, 3, 5 and 7
        // are matched.
        switch (this.action) {
            case 1:
                UserEditPresenter.onGetListPermissionFailure(this.presenter, exc);
                return;
            case 3:
                UserEditPresenter.onGetListStateWorkFailure(this.presenter, exc);
                return;
            case 5:
                UserEditPresenter.onCreateSubUserFailure(this.presenter, exc);
                return;
            case 7:
                UserEditPresenter.onRejectSubUserFailure(this.presenter, exc);
                return;
            default:
                UserEditPresenter.onEditSubUserFailure(this.presenter, exc);
                return;
        }
    }
}
