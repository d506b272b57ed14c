/*
 * Dispatches service results from the scheduling list screen to SchedulingListPresenter. These
 * cover removal of schedulings, moments and programmings, programming lists with and without
 * arguments, the work list, masters and scheduling data. The action code fixed at construction
 * picks the handler: success codes are 0, 1, 3, 5, 7, 10 and 12, and error codes are 2, 4, 6, 8,
 * 9, 11 and 13.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.Master;

import java.util.ArrayList;

public final class SchedulingListCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final SchedulingListPresenter presenter;

    public SchedulingListCallback(SchedulingListPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Any code not listed here, including every success code, reaches the scheduling-data
        // error handler.
        switch (action) {
            case 2:
                SchedulingListPresenter.onSchedulingRemoveError(presenter, exception);
                break;
            case 4:
                SchedulingListPresenter.onProgrammingListError(presenter, exception);
                break;
            case 6:
                SchedulingListPresenter.onProgrammingListWithArgumentsError(presenter, exception);
                break;
            case 8:
                SchedulingListPresenter.onSchedulingListWorkError(presenter, exception);
                break;
            case 9:
                SchedulingListPresenter.onMomentSchedulingRemoveError(presenter, exception);
                break;
            case 11:
                SchedulingListPresenter.onMastersError(presenter, exception);
                break;
            case 13:
                SchedulingListPresenter.onRemoveProgrammingError(presenter, exception);
                break;
            default:
                SchedulingListPresenter.onSchedulingDataError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Three branches expect a DataByScheduling (3, 5 and the default), three expect a String
        // (0, 1 and 12), one a raw ArrayList (7) and one a Master (10). The payload must match or
        // the cast throws ClassCastException.
        switch (action) {
            case 0:
                SchedulingListPresenter.onMomentSchedulingRemoved(presenter, (String) data);
                break;
            case 1:
                SchedulingListPresenter.onSchedulingRemoved(presenter, (String) data);
                break;
            case 3:
                SchedulingListPresenter.onProgrammingListLoaded(presenter, (DataByScheduling) data);
                break;
            case 5:
                SchedulingListPresenter.onProgrammingListWithArgumentsLoaded(presenter, (DataByScheduling) data);
                break;
            case 7:
                SchedulingListPresenter.onSchedulingListWorkLoaded(presenter, (ArrayList) data);
                break;
            case 10:
                SchedulingListPresenter.onMastersLoaded(presenter, (Master) data);
                break;
            case 12:
                SchedulingListPresenter.onProgrammingRemoved(presenter, (String) data);
                break;
            default:
                // Scheduling-data loads have no code of their own and rely on this default. A new
                // code therefore needs its own case before it can reach any other handler.
                SchedulingListPresenter.onSchedulingDataLoaded(presenter, (DataByScheduling) data);
                break;
        }
    }

}
