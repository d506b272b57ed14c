/*
 * Routes the outcome of an asynchronous service call to a static handler on
 * ProgrammingEditDispatchPresenter, with the action code fixed at construction picking the
 * handler. Success and failure read the code differently: success sends code 0 to the master-data
 * handler, while failure sends code 1 there.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.programming.MasterData;

import java.util.ArrayList;

public final class ProgrammingEditDispatchCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which presenter handler receives the result
    public final int action;
    public final ProgrammingEditDispatchPresenter presenter;

    public ProgrammingEditDispatchCallback(ProgrammingEditDispatchPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Code 1 goes to the master-data error handler, and every other code, including 0, goes to
        // the unlock error handler.
        switch (action) {
            case 1:
                ProgrammingEditDispatchPresenter.onMasterError(presenter, exception);
                break;
            default:
                ProgrammingEditDispatchPresenter.onUnlockError(presenter, exception);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (action) {
            case 0:
                ProgrammingEditDispatchPresenter.onMasterSuccess(presenter, (MasterData) data);
                break;
            default:
                ProgrammingEditDispatchPresenter.onUnlockSuccess(presenter, (ArrayList) data);
                break;
        }
    }

}
