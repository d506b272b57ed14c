/*
 * Connects a scheduling-removal request to SchedulingCalendarDialogPresenter's success and error
 * handlers; with no action code, every result goes to the same pair.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;

public final class SchedulingCalendarDialogCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    public final SchedulingCalendarDialogPresenter presenter;

    public SchedulingCalendarDialogCallback(SchedulingCalendarDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        SchedulingCalendarDialogPresenter.onRemoveSchedulingError(presenter, exception);
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a String or null, or the cast throws ClassCastException.
        SchedulingCalendarDialogPresenter.onRemoveSchedulingSuccess(presenter, (String) data);
    }

}
