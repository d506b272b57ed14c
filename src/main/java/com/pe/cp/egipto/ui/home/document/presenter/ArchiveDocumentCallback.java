/*
 * Holds the context of an archive request and forwards its success or failure to the static
 * handlers of either DocumentTypePresenter or ConstructionRepositoryImpl, depending on which
 * constructor built it. The repository constructor fixes caseIndex at 2 and keeps the caller's own
 * success and error callbacks, so the repository failure handler gets them back with the key and
 * name. The presenter constructor keeps four strings and a caller-chosen index. The fields are
 * typed loosely because they hold strings in one case and callbacks in the other.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.data.repository.construction.ConstructionRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.Archive;

public final class ArchiveDocumentCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    /**
     * Only onError reads this: 1 sends failures to the presenter, and any other value, including
     * the 2 the repository constructor sets, sends them to the repository.
     */
    public final int caseIndex;
    public final Object owner;
    public final String firstValue;
    /**
     * Holds the success callback in the repository case and the third string in the presenter
     * case. Each branch casts it back to the type it expects.
     */
    public final Object thirdValue;
    public final String secondValue;
    public final Object fourthValue;

    /**
     * The arguments are stored in the order onArchiveRequestFailed takes them: key, success
     * callback, name, error callback.
     */
    public ArchiveDocumentCallback(ConstructionRepositoryImpl repository, String first, CallbackService.SuccessCallback successCallback, String second, CallbackService.ErrorCallback errorCallback) {
        this.caseIndex = 2;
        this.owner = repository;
        this.firstValue = first;
        this.thirdValue = successCallback;
        this.secondValue = second;
        this.fourthValue = errorCallback;
    }

    /**
     * Pass 1 as i so that errors reach onArchiveUploadError. Any other index sends them down the
     * repository branch.
     */
    public ArchiveDocumentCallback(DocumentTypePresenter documentTypePresenter, String first, String second, String third, String fourth, int i) {
        this.caseIndex = i;
        this.owner = documentTypePresenter;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
    }

    @Override
    public void onSuccess(Object obj) {
        Object presenter = this.owner;
        String first = this.firstValue;
        String second = this.secondValue;
        String third = (String) this.thirdValue;
        String fourth = (String) this.fourthValue;
        // The four strings go back to the presenter in constructor order, together with the
        // uploaded Archive.
        DocumentTypePresenter.onArchiveUploaded((DocumentTypePresenter) presenter, first, second, third, fourth, (Archive) obj);
    }

    @Override
    public void onError(Exception exception) {
        switch (this.caseIndex) {
            case 1:
                Object presenter = this.owner;
                String first = this.firstValue;
                String second = this.secondValue;
                String third = (String) this.thirdValue;
                String fourth = (String) this.fourthValue;
                DocumentTypePresenter.onArchiveUploadError((DocumentTypePresenter) presenter, first, second, third, fourth, exception);
                return;
            // Rebuilds the repository call from the stored fields, so the repository handler
            // receives the same callbacks it was first given.
            default:
                Object repository = this.owner;
                String key = this.firstValue;
                CallbackService.SuccessCallback successCallback = (CallbackService.SuccessCallback) this.thirdValue;
                String name = this.secondValue;
                ConstructionRepositoryImpl.onArchiveRequestFailed((ConstructionRepositoryImpl) repository, key, successCallback, name, (CallbackService.ErrorCallback) this.fourthValue, exception);
                return;
        }
    }
}
