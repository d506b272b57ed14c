/*
 * Carries the context of one upload in a batch: a presenter, five strings and a list. It sends
 * both outcomes to DocumentTypePresenter's batch handlers with those values unchanged. Success and
 * failure receive the same arguments in the same order, so each handler knows which list and which
 * strings the archive belonged to.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.Archive;

import java.util.List;

public final class ArchiveLoadCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final DocumentTypePresenter presenter;
    public final String firstValue;
    /**
     * The list is passed on by reference. Changes the presenter makes to it between upload and
     * callback are visible to both handlers.
     */
    public final List items;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;

    public ArchiveLoadCallback(DocumentTypePresenter documentTypePresenter, String first, List list, String second, String third, String fourth, String fifth) {
        this.presenter = documentTypePresenter;
        this.firstValue = first;
        this.items = list;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
        this.fifthValue = fifth;
    }

    @Override
    public void onError(Exception exception) {
        DocumentTypePresenter documentTypePresenter = this.presenter;
        String first = this.firstValue;
        List list = this.items;
        String second = this.secondValue;
        String third = this.thirdValue;
        // The argument order matches the constructor: first string, list, then the second to fifth
        // strings, then the exception.
        DocumentTypePresenter.onArchivesUploadError(documentTypePresenter, first, list, second, third, this.fourthValue, this.fifthValue, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        DocumentTypePresenter documentTypePresenter = this.presenter;
        String first = this.firstValue;
        List list = this.items;
        String second = this.secondValue;
        String third = this.thirdValue;
        // The result object must be an Archive, or the cast throws before the presenter is
        // reached.
        DocumentTypePresenter.onArchivesUploaded(documentTypePresenter, first, list, second, third, this.fourthValue, this.fifthValue, (Archive) obj);
    }
}
