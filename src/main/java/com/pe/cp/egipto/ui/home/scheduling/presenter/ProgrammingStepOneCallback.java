/*
 * Forwards the result of the works request to ProgrammingStepOnePresenter, using one success
 * handler and one error handler and no action code.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;

import java.util.ArrayList;

public final class ProgrammingStepOneCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    public final ProgrammingStepOnePresenter presenter;

    public ProgrammingStepOneCallback(ProgrammingStepOnePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        ProgrammingStepOnePresenter.onWorksError(presenter, exception);
    }

    @Override
    public void onSuccess(Object data) {
        // The raw ArrayList cast throws ClassCastException if the service delivers any other type.
        ProgrammingStepOnePresenter.onWorksSuccess(presenter, (ArrayList) data);
    }

}
