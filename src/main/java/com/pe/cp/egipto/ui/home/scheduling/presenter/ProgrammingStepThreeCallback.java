/*
 * Dispatches service outcomes for the third programming step to ProgrammingStepThreePresenter's
 * static handlers for contacts, concretes, pre-order form submission, schedule availability checks
 * and schedule unlocking. The action code chosen at construction decides the target. Success uses
 * the even codes 0 to 6 and error uses the odd codes 1 to 7.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;

import java.util.ArrayList;

public final class ProgrammingStepThreeCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final ProgrammingStepThreePresenter presenter;

    public ProgrammingStepThreeCallback(ProgrammingStepThreePresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Odd codes 1, 3, 5 and 7 map to their own error handlers. Any other value, including the
        // even success codes, ends at the unlock error handler.
        switch (action) {
            case 1:
                ProgrammingStepThreePresenter.getContactsError(presenter, exception);
                break;
            case 3:
                ProgrammingStepThreePresenter.getConcretesError(presenter, exception);
                break;
            case 5:
                ProgrammingStepThreePresenter.sendPreOrderFormError(presenter, exception);
                break;
            case 7:
                ProgrammingStepThreePresenter.checkSchedulesAvailabilityError(presenter, exception);
                break;
            default:
                ProgrammingStepThreePresenter.unlockScheduleError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Codes 0, 2, 4 and 6 pick a handler and the rest fall to unlock success. Every branch
        // casts the payload to a raw ArrayList.
        switch (action) {
            case 0:
                ProgrammingStepThreePresenter.getContactsSuccess(presenter, (ArrayList) data);
                break;
            case 2:
                ProgrammingStepThreePresenter.getConcretesSuccess(presenter, (ArrayList) data);
                break;
            case 4:
                ProgrammingStepThreePresenter.sendPreOrderFormSuccess(presenter, (ArrayList) data);
                break;
            case 6:
                ProgrammingStepThreePresenter.checkSchedulesAvailabilitySuccess(presenter, (ArrayList) data);
                break;
            default:
                ProgrammingStepThreePresenter.unlockScheduleSuccess(presenter, (ArrayList) data);
                break;
        }
    }

}
