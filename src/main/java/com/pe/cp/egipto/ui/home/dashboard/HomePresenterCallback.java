/*
 * Bridges asynchronous service callbacks to HomePresenter: an instance holds a kind code,
 * CallbackService hands it either a response or an Exception, and the value is cast and forwarded
 * to the presenter method paired with that code. Success and error codes are separate numbers, so
 * the code chosen at construction decides which handler on each side is reached. For example,
 * real-time dispatch uses 0 for success and 7 for error, and scheduling by work and date uses 1
 * and 2.
 */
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
    public final int kind;
    public final HomePresenter presenter;

    public HomePresenterCallback(HomePresenter homePresenter, int i) {
        this.kind = i;
        this.presenter = homePresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public final void onError(Exception error) {
        // Any code not listed here, including the success codes such as 0 or 3, falls to
        // onConSolSegCatError.
        switch (this.kind) {
            case 2:
                this.presenter.onSchedulingByWorkAndByDateError(error);
                return;
            case 4:
                this.presenter.onMastersError(error);
                return;
            case 6:
                this.presenter.onSchedulingListWorkError(error);
                return;
            case 7:
                this.presenter.onDispatchRealTimeError(error);
                return;
            case 9:
                this.presenter.onEventsError(error);
                return;
            case 11:
                this.presenter.onListDispatchError(error);
                return;
            case 13:
                this.presenter.onRemoveMomentSchedulingError(error);
                return;
            default:
                this.presenter.onConSolSegCatError(error);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public final void onSuccess(Object response) {
        // Each response is cast to the type its handler expects, so a response of another type
        // throws ClassCastException here before the presenter sees it. Unlisted codes, such as 2
        // or 14, reach onConSolSegCatSuccess with a DataSol cast.
        switch (this.kind) {
            case 0:
                this.presenter.onDispatchRealTimeSuccess((Dispatch) response);
                return;
            case 1:
                this.presenter.onSchedulingByWorkAndByDateSuccess((DataByScheduling) response);
                return;
            case 3:
                this.presenter.onMastersSuccess((Master) response);
                return;
            case 5:
                // The list is passed as a raw ArrayList, so its element type is not checked at
                // this point.
                this.presenter.onSchedulingListWorkSuccess((ArrayList) response);
                return;
            case 8:
                this.presenter.onEventsSuccess((EventsGrouped) response);
                return;
            case 10:
                this.presenter.onListDispatchSuccess((ArrayList) response);
                return;
            case 12:
                this.presenter.onRemoveMomentSchedulingSuccess((String) response);
                return;
            default:
                this.presenter.onConSolSegCatSuccess((DataSol) response);
                return;
        }
    }
}
