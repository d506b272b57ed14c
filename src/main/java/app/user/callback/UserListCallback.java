/*
 * Forwards results of the user-list presenter's list and suggestion requests to its static
 * handlers.
 */
package app.user.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.home.manager.presenter.UserListPresenter;

import java.util.ArrayList;

public final class UserListCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final UserListPresenter presenter;

    public UserListCallback(UserListPresenter userListPresenter, int i) {
        this.action = i;
        this.presenter = userListPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Only code 0 loads the full list; any other code, negative ones too, is treated as a
        // suggestion result. Both paths cast the result to ArrayList.
        if (this.action != 0) {
            UserListPresenter.handleSuggestSuccess(this.presenter, (ArrayList) obj);
        } else {
            UserListPresenter.handleListUsersSuccess(this.presenter, (ArrayList) obj);
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Errors ignore the code, so failures of suggestion requests also reach
        // handleListUsersError.
        UserListPresenter.handleListUsersError(this.presenter, exc);
    }
}
