/*
 * Forwards service outcomes to HomePrimaryPresenter: CallbackService calls onSuccess or onError on
 * an instance built with a kind code, and that code picks the presenter handler. Error codes 0, 1,
 * 3 and 5 and success codes 2 and 4 are matched explicitly. Every other value goes to the
 * scheduling list work handlers on both sides, so one instance with such a code can act as both
 * callbacks for that request.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;

import java.util.ArrayList;

/* Routes service results to the HomePrimaryPresenter handler selected by kind. */
public final class HomePrimaryPresenterCallback implements CallbackService.ErrorCallback, CallbackService.SuccessCallback {
    public final int kind;
    public final HomePrimaryPresenter presenter;

    public HomePrimaryPresenterCallback(HomePrimaryPresenter homePrimaryPresenter, int i) {
        this.kind = i;
        this.presenter = homePrimaryPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public final void onError(Exception exc) {
        // Any code not listed, such as 2, 4 or 6, reaches handleSchedulingListWorkError.
        switch (this.kind) {
            case 0:
                this.presenter.handleSchedulingByDateError(exc);
                return;
            case 1:
                this.presenter.handleDataListBannerError(exc);
                return;
            case 3:
                this.presenter.handleDataDispatchError(exc);
                return;
            case 5:
                this.presenter.handleDataListWorkError(exc);
                return;
            default:
                this.presenter.handleSchedulingListWorkError(exc);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public final void onSuccess(Object obj) {
        // A NewDataDispatch is expected only for kind 2, and a response of the wrong type fails
        // with ClassCastException before the presenter sees it. The ArrayList casts do not check
        // element types.
        switch (this.kind) {
            case 2:
                this.presenter.handleDataDispatchSuccess((NewDataDispatch) obj);
                return;
            case 4:
                this.presenter.handleDataListWorkSuccess((ArrayList) obj);
                return;
            default:
                this.presenter.handleSchedulingListWorkSuccess((ArrayList) obj);
                return;
        }
    }
}
