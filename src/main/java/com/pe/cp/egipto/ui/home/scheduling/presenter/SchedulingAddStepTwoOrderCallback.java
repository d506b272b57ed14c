/*
 * Carries one scheduled order and its index through an asynchronous edit or save request, so the
 * SchedulingAddStepTwoPresenter handler knows which entry the result belongs to. The action code
 * picks edit or save, and the stored index and order are passed unchanged to whichever handler
 * runs.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.ScheduledOrder;

public final class SchedulingAddStepTwoOrderCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final int index;
    public final ScheduledOrder order;
    public final SchedulingAddStepTwoPresenter presenter;

    public SchedulingAddStepTwoOrderCallback(SchedulingAddStepTwoPresenter presenter, int index, ScheduledOrder order, int action) {
        this.action = action;
        this.presenter = presenter;
        this.index = index;
        this.order = order;
    }

    /**
     * Differs from the other constructor only in the order of the order and index parameters, and
     * both set the same four fields.
     */
    public SchedulingAddStepTwoOrderCallback(SchedulingAddStepTwoPresenter presenter, ScheduledOrder order, int index, int action) {
        this.action = action;
        this.presenter = presenter;
        this.order = order;
        this.index = index;
    }

    @Override
    public void onError(Exception exception) {
        // Only code 1 is an edit error and only code 0 an edit success. Every other code reaches
        // the save handlers, whose success payload is cast to String.
        switch (action) {
            case 1:
                SchedulingAddStepTwoPresenter.onEditSchedulingError(index, order, presenter, exception);
                break;
            default:
                SchedulingAddStepTwoPresenter.onSaveSchedulingError(index, order, presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (action) {
            case 0:
                SchedulingAddStepTwoPresenter.onEditSchedulingSuccess(index, order, presenter, (String) data);
                break;
            default:
                SchedulingAddStepTwoPresenter.onSaveSchedulingSuccess(index, order, presenter, (String) data);
                break;
        }
    }

}
