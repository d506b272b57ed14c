/*
 * Pairs a presenter with one string and dispatches an archive result by caseIndex. Success and
 * error use different index tests, so one index selects one success handler and one error handler.
 * For example, index 0 routes a result to onArchiveLoaded and a failure to onArchiveDownloadError.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.Archive;

public final class ArchiveResultCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final DocumentTypePresenter presenter;
    public final String text;
    public final int caseIndex;

    public ArchiveResultCallback(DocumentTypePresenter documentTypePresenter, String value, int i) {
        this.caseIndex = i;
        this.presenter = documentTypePresenter;
        this.text = value;
    }

    @Override
    public void onSuccess(Object obj) {
        // 0 selects onArchiveLoaded. Any other value selects onArchiveDownloaded.
        switch (this.caseIndex) {
            case 0:
                DocumentTypePresenter.onArchiveLoaded(this.presenter, this.text, (Archive) obj);
                return;
            default:
                DocumentTypePresenter.onArchiveDownloaded(this.presenter, this.text, (Archive) obj);
                return;
        }
    }

    @Override
    public void onError(Exception exception) {
        // 1 selects onArchiveLoadError. Any other value, including 0, selects
        // onArchiveDownloadError.
        switch (this.caseIndex) {
            case 1:
                DocumentTypePresenter.onArchiveLoadError(this.presenter, this.text, exception);
                return;
            default:
                DocumentTypePresenter.onArchiveDownloadError(this.presenter, this.text, exception);
                return;
        }
    }
}
