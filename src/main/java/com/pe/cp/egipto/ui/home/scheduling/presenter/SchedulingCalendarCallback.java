/*
 * Forwards calendar-screen service results to SchedulingCalendarPresenter's static handlers for
 * masters, the work scheduling list, scheduling data by work and date, and moment removal. The
 * action code given at construction chooses the handler. Success uses the even codes 0, 2 and 4,
 * and error uses the odd codes 1, 3 and 5.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.Master;

import java.util.ArrayList;

public final class SchedulingCalendarCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final SchedulingCalendarPresenter presenter;

    public SchedulingCalendarCallback(SchedulingCalendarPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Any code other than 1, 3 or 5 goes to the moment-removal error handler.
        switch (action) {
            case 1:
                SchedulingCalendarPresenter.handleMastersError(presenter, exception);
                break;
            case 3:
                SchedulingCalendarPresenter.handleSchedulingListWorkError(presenter, exception);
                break;
            case 5:
                SchedulingCalendarPresenter.handleSchedulingByWorkAndByDateError(presenter, exception);
                break;
            default:
                SchedulingCalendarPresenter.handleRemoveMomentError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Code 0 expects a Master, code 2 a raw ArrayList, code 4 a DataByScheduling and the
        // default branch a String. A payload of another type throws ClassCastException at the
        // cast.
        switch (action) {
            case 0:
                SchedulingCalendarPresenter.handleMastersSuccess(presenter, (Master) data);
                break;
            case 2:
                SchedulingCalendarPresenter.handleSchedulingListWorkSuccess(presenter, (ArrayList) data);
                break;
            case 4:
                SchedulingCalendarPresenter.handleSchedulingByWorkAndByDate(presenter, (DataByScheduling) data);
                break;
            default:
                SchedulingCalendarPresenter.handleRemoveMomentSuccess(presenter, (String) data);
                break;
        }
    }

}
