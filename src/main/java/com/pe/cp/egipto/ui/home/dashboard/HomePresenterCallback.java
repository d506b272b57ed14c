package com.pe.cp.egipto.ui.home.dashboard;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.domain.model.Master;

import java.util.ArrayList;

/* Routes service results to the HomePresenter handler selected by kind. */
public final class HomePresenterCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    /**
     * Success uses kinds 0, 1, 3, 5, 8, 10 and 12, and errors use 2, 4, 6, 7, 9, 11 and 13. A kind
     * missing from a switch reaches the ConSolSegCat handler there. For example, an instance made
     * with kind 0 reports its errors as ConSolSegCat errors.
     */
    public final int kind;
    public final HomePresenter presenter;

    public HomePresenterCallback(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.presenter = homePresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public final void onError(Exception error) {
        switch (this.kind) {
            case 2:
                HomePresenter.onSchedulingByWorkAndByDateError(this.presenter, error);
                return;
            case 4:
                HomePresenter.onMastersError(this.presenter, error);
                return;
            case 6:
                HomePresenter.onSchedulingListWorkError(this.presenter, error);
                return;
            // The dispatch real time error is kind 7, while its success is kind 0, so the pairs
            // are not always adjacent.
            case 7:
                HomePresenter.onDispatchRealTimeError(this.presenter, error);
                return;
            case 9:
                HomePresenter.onEventsError(this.presenter, error);
                return;
            case 11:
                HomePresenter.onListDispatchError(this.presenter, error);
                return;
            case 13:
                HomePresenter.onRemoveMomentSchedulingError(this.presenter, error);
                return;
            default:
                HomePresenter.onConSolSegCatError(this.presenter, error);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public final void onSuccess(Object response) {
        // Each cast must match what the service returns for that kind, or it throws
        // ClassCastException. ArrayList responses arrive raw, so their element type is not checked
        // here.
        switch (this.kind) {
            case 0:
                HomePresenter.onDispatchRealTimeSuccess(this.presenter, (Dispatch) response);
                return;
            case 1:
                HomePresenter.onSchedulingByWorkAndByDateSuccess(this.presenter, (DataByScheduling) response);
                return;
            case 3:
                HomePresenter.onMastersSuccess(this.presenter, (Master) response);
                return;
            case 5:
                HomePresenter.onSchedulingListWorkSuccess(this.presenter, (ArrayList) response);
                return;
            case 8:
                HomePresenter.onEventsSuccess(this.presenter, (EventsGrouped) response);
                return;
            case 10:
                HomePresenter.onListDispatchSuccess(this.presenter, (ArrayList) response);
                return;
            case 12:
                HomePresenter.onRemoveMomentSchedulingSuccess(this.presenter, (String) response);
                return;
            default:
                HomePresenter.onConSolSegCatSuccess(this.presenter, (DataSol) response);
                return;
        }
    }
}
