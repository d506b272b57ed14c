/*
 * Forwards results of the personal-profile presenter's requests to its static handlers, using the
 * construction-time code to choose among profile update, password update and user-data loading.
 */
package app.profile.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfilePersonalPresenter;

public final class ProfilePersonalCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final ProfilePersonalPresenter presenter;

    public ProfilePersonalCallback(ProfilePersonalPresenter profilePersonalPresenter, int i) {
        this.action = i;
        this.presenter = profilePersonalPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Only 0 and 2 are singled out here; every other code, 1 and 3 included, treats the result
        // as a User, and a result of another type throws ClassCastException.
        int i = this.action;
        if (i == 0) {
            ProfilePersonalPresenter.onUpdateProfilePersonalSuccess(this.presenter, (String) obj);
        } else if (i == 2) {
            ProfilePersonalPresenter.onUpdatePersonalPasswordSuccess(this.presenter, (String) obj);
        } else {
            ProfilePersonalPresenter.onGetUserDataSuccess(this.presenter, (User) obj);
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // Errors use the odd codes: 1 for the profile update and 3 for the password update.
        // Anything else, 0 and 2 included, goes to the user-data error handler.
        int i = this.action;
        if (i == 1) {
            ProfilePersonalPresenter.onUpdateProfilePersonalError(this.presenter, exc);
        } else if (i == 3) {
            ProfilePersonalPresenter.onUpdatePersonalPasswordError(this.presenter, exc);
        } else {
            ProfilePersonalPresenter.onGetUserDataError(this.presenter, exc);
        }
    }
}
