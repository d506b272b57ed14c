/*
 * Turns service success and error results into calls on ProgrammingStepFourPresenter's static
 * handlers, choosing the handler from the action code given at construction.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.programming.ConfirmProgramming;

import java.util.ArrayList;

public final class ProgrammingStepFourCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final ProgrammingStepFourPresenter presenter;

    public ProgrammingStepFourCallback(ProgrammingStepFourPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Codes 1 and 3 reach the confirm and unlock error handlers, and any other code falls
        // through to the order-update error handler.
        switch (action) {
            case 1:
                ProgrammingStepFourPresenter.onConfirmError(presenter, exception);
                break;
            case 3:
                ProgrammingStepFourPresenter.onUnlockError(presenter, exception);
                break;
            default:
                ProgrammingStepFourPresenter.onUpdateOrderError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Only code 0 is read as a confirmation result. Every other code treats the data as an
        // unlock list, and the cast throws ClassCastException if the payload has another type.
        switch (action) {
            case 0:
                ProgrammingStepFourPresenter.onConfirmSuccess(presenter, (ConfirmProgramming) data);
                break;
            default:
                ProgrammingStepFourPresenter.onUnlockSuccess(presenter, (ArrayList) data);
                break;
        }
    }

}
