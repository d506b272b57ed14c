/*
 * Adapts SettingPresenter's handlers to the service's success and error callback interfaces,
 * picking the handler from the integer type fixed at construction. SettingPresenter passes types 0
 * and 1 as the success and error pair for saving, and types 2 and 3 as the pair for loading.
 */
package com.pe.cp.egipto.ui.setting;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataConfigNotification;

// Callback types: 0 config success, 1 config error, 2 get-config success, 3 get-config error.
public final class PresenterCallback
        implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final int callbackType;
    public final SettingPresenter presenter;

    public PresenterCallback(SettingPresenter presenter, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Type 2 falls to the default branch, so a load result reaches onGetConfigSuccess; each
        // cast throws if the result has another type.
        switch (this.callbackType) {
            case 0:
                this.presenter.onConfigSuccess((String) result);
                break;
            case 1:
            default:
                this.presenter.onGetConfigSuccess((DataConfigNotification) result);
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        // Type 3 falls to the default branch and reaches onGetConfigError.
        switch (this.callbackType) {
            case 1:
                this.presenter.onConfigError(e);
                break;
            case 0:
            default:
                this.presenter.onGetConfigError(e);
                break;
        }
    }
}
