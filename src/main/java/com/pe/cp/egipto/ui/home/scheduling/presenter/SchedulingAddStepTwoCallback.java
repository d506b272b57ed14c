/*
 * Delivers service outcomes for the second add-scheduling step to SchedulingAddStepTwoPresenter.
 * These cover scheduling creation, masters, the saved scheduling count, contact and material
 * lists, single-scheduling checks and removal of a moment scheduling. Each instance stores one
 * action code, which success and error look up in separate switches whose listed codes never
 * coincide.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Master;

import java.util.ArrayList;

public final class SchedulingAddStepTwoCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final SchedulingAddStepTwoPresenter presenter;

    public SchedulingAddStepTwoCallback(SchedulingAddStepTwoPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Codes 2, 4, 6, 7, 9 and 11 reach named error handlers. Creation errors use 7 while
        // creation success uses 0, and any unlisted code ends at the moment-removal error handler.
        switch (action) {
            case 2:
                SchedulingAddStepTwoPresenter.onMastersError(presenter, exception);
                break;
            case 4:
                SchedulingAddStepTwoPresenter.onNumSchedulingsSavedError(presenter, exception);
                break;
            case 6:
                SchedulingAddStepTwoPresenter.onSchedulingListContactError(presenter, exception);
                break;
            case 7:
                SchedulingAddStepTwoPresenter.onCreateSchedulingError(presenter, exception);
                break;
            case 9:
                SchedulingAddStepTwoPresenter.onSchedulingListMaterialError(presenter, exception);
                break;
            case 11:
                SchedulingAddStepTwoPresenter.onExistsSingleSchedulingError(presenter, exception);
                break;
            default:
                SchedulingAddStepTwoPresenter.onRemoveMomentSchedulingError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Payload types differ by branch: raw ArrayList for codes 0, 5 and 8, Master for 1,
        // Integer for 3, and String for 10 and the default. A mismatched payload throws
        // ClassCastException at the cast.
        switch (action) {
            case 0:
                SchedulingAddStepTwoPresenter.onCreateSchedulingSuccess(presenter, (ArrayList) data);
                break;
            case 1:
                SchedulingAddStepTwoPresenter.onMastersSuccess(presenter, (Master) data);
                break;
            case 3:
                SchedulingAddStepTwoPresenter.onNumSchedulingsSavedSuccess(presenter, (Integer) data);
                break;
            case 5:
                SchedulingAddStepTwoPresenter.onSchedulingListContactSuccess(presenter, (ArrayList) data);
                break;
            case 8:
                SchedulingAddStepTwoPresenter.onSchedulingListMaterialSuccess(presenter, (ArrayList) data);
                break;
            case 10:
                SchedulingAddStepTwoPresenter.onExistsSingleSchedulingSuccess(presenter, (String) data);
                break;
            default:
                SchedulingAddStepTwoPresenter.onRemoveMomentSchedulingSuccess(presenter, (String) data);
                break;
        }
    }

}
