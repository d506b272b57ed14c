/*
 * Forwards results of the company-profile presenter's requests to its static handlers: create,
 * remove, builder-corporate lookup, corporate listing and department listing. It chooses the
 * handler by an integer code fixed at construction. Success cases are keyed by the even codes 0 to
 * 6 and error cases by the odd codes 1 to 7, and codes that match neither switch end in the
 * department-list handlers.
 */
package app.profile.callback;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfileCompanyPresenter;

import java.util.ArrayList;

public final class ProfileCompanyCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter callback this instance forwards to
    public final int action;
    public final ProfileCompanyPresenter presenter;

    public ProfileCompanyCallback(ProfileCompanyPresenter profileCompanyPresenter, int i) {
        this.action = i;
        this.presenter = profileCompanyPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object obj) {
        // Codes 0 and 2 expect a String, 4 a BuilderCorporate, and 6 and any other code an
        // ArrayList; a result of another type throws ClassCastException.
        switch (this.action) {
            case 0:
                ProfileCompanyPresenter.onCreateProfileCompanySuccess(this.presenter, (String) obj);
                return;
            case 2:
                ProfileCompanyPresenter.onRemoveProfileCompanySuccess(this.presenter, (String) obj);
                return;
            case 4:
                ProfileCompanyPresenter.onGetBuilderCorporateSuccess(this.presenter, (BuilderCorporate) obj);
                return;
            case 6:
                ProfileCompanyPresenter.onGetAllCorporatesSuccess(this.presenter, (ArrayList) obj);
                return;
            default:
                ProfileCompanyPresenter.onGetListDepartmentsSuccess(this.presenter, (ArrayList) obj);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception exc) {
        // An instance made with code 0 reports success to onCreateProfileCompanySuccess, but
        // because 0 is not one of the odd codes it reports errors to onGetListDepartmentsError.
        switch (this.action) {
            case 1:
                ProfileCompanyPresenter.onCreateProfileCompanyError(this.presenter, exc);
                return;
            case 3:
                ProfileCompanyPresenter.onRemoveProfileCompanyError(this.presenter, exc);
                return;
            case 5:
                ProfileCompanyPresenter.onGetBuilderCorporateError(this.presenter, exc);
                return;
            case 7:
                ProfileCompanyPresenter.onGetAllCorporatesError(this.presenter, exc);
                return;
            default:
                ProfileCompanyPresenter.onGetListDepartmentsError(this.presenter, exc);
                return;
        }
    }
}
