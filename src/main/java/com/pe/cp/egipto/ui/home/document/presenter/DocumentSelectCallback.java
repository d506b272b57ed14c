/*
 * Adapts the interactor's success and error callbacks to DocumentSelectPresenter's static entry
 * points, with callbackKind choosing which handler each outcome reaches.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.GroupListWork;

public final class DocumentSelectCallback implements CallbackService.ErrorCallback, CallbackService.SuccessCallback {

    public final int callbackKind;
    public final DocumentSelectPresenter presenter;

    public DocumentSelectCallback(DocumentSelectPresenter presenter, int callbackKind) {
        this.callbackKind = callbackKind;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception exception) {
        // Kinds 0, 2 and 3 each have their own error handler. Any other kind, such as 5 used by
        // the reverse fetch, goes to the token-aware reverse handler.
        switch (callbackKind) {
            case 0:
                DocumentSelectPresenter.onNoLoadingWorksFailed(presenter, exception);
                break;
            case 2:
                DocumentSelectPresenter.onNoLoadingWorksError(presenter, exception);
                break;
            case 3:
                DocumentSelectPresenter.onReverseWorksError(presenter, exception);
                break;
            default:
                DocumentSelectPresenter.onReverseWorksTokenError(presenter, exception);
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Kind 1 delivers the fetched list. Any other kind, such as 4, starts the delete that
        // follows a reverse fetch. A result that is not a GroupListWork throws ClassCastException.
        switch (callbackKind) {
            case 1:
                DocumentSelectPresenter.onNoLoadingWorksSuccess(presenter, (GroupListWork) object);
                break;
            default:
                DocumentSelectPresenter.onReverseDeleteDone(presenter, (GroupListWork) object);
        }
    }
}
