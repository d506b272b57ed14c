/*
 * Routes service outcomes on the scheduling confirmation screen to SchedulingConfirmPresenter
 * handlers for creation, other unconfirmed schedulings, single-scheduling checks, updates, limit
 * dates and removal. The action code fixed at construction chooses the handler. Failures use the
 * even codes 0 to 8 and successes use the odd codes 1 to 9.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.LimitDate;

import java.util.ArrayList;

public final class SchedulingConfirmCallback implements CallbackService.ErrorCallback, CallbackService.SuccessCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final SchedulingConfirmPresenter presenter;

    public SchedulingConfirmCallback(SchedulingConfirmPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Codes 0, 2, 4, 6 and 8 name their failure handlers. Any other code, including the odd
        // ones, reaches the removal failure handler.
        switch (action) {
            case 0:
                SchedulingConfirmPresenter.createSchedulingFailed(presenter, exception);
                break;
            case 2:
                SchedulingConfirmPresenter.getSchedulingNotConfirmedOtherFailed(presenter, exception);
                break;
            case 4:
                SchedulingConfirmPresenter.existsSingleSchedulingFailed(presenter, exception);
                break;
            case 6:
                SchedulingConfirmPresenter.updateSchedulingFailed(presenter, exception);
                break;
            case 8:
                SchedulingConfirmPresenter.getLimitDateFailed(presenter, exception);
                break;
            default:
                SchedulingConfirmPresenter.removeSchedulingFailed(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Any even or unlisted code is cast to String for the removal handler. For example, a
        // LimitDate payload delivered under code 8 throws ClassCastException.
        switch (action) {
            case 1:
                SchedulingConfirmPresenter.createSchedulingSucceeded(presenter, (ArrayList) data);
                break;
            case 3:
                SchedulingConfirmPresenter.getSchedulingNotConfirmedOtherSucceeded(presenter, (ArrayList) data);
                break;
            case 5:
                SchedulingConfirmPresenter.existsSingleSchedulingSucceeded(presenter, (String) data);
                break;
            case 7:
                SchedulingConfirmPresenter.updateSchedulingSucceeded(presenter, (String) data);
                break;
            case 9:
                SchedulingConfirmPresenter.getLimitDateSucceeded(presenter, (LimitDate) data);
                break;
            default:
                SchedulingConfirmPresenter.removeSchedulingSucceeded(presenter, (String) data);
                break;
        }
    }

}
