/*
 * Routes many of DocumentTypePresenter's request outcomes through one class. Each instance stores
 * a presenter and an index. Success and error use separate sets of indices, so an index built for
 * a success case still sends its failure to an error handler chosen by the onError switch. For
 * example, index 2 sends a result to onDocumentsReloaded, and its failure falls through to
 * onFilterError. Index 3 sends a failure to onDocumentsReloadError, and a success falls to
 * onDocumentsFiltered.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;

import java.util.List;

public final class DocumentTypeResultCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final DocumentTypePresenter presenter;
    /**
     * Even numbers 0 to 6, plus 9, 14, 16 and 19, name success handlers. The remaining numbers up
     * to 21 name error handlers. Values outside both sets reach the default of each switch.
     */
    public final int caseIndex;

    /**
     * The index must match the payload type the success handler casts to. A DocumentByWork sent to
     * a List case throws a ClassCastException.
     */
    public DocumentTypeResultCallback(DocumentTypePresenter documentTypePresenter, int i) {
        this.caseIndex = i;
        this.presenter = documentTypePresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // The success cases are 0, 2, 14 and the default with a DocumentByWork, 4, 9, 16 and 19
        // with a List, and 6 with a Boolean.
        switch (this.caseIndex) {
            case 0:
                DocumentTypePresenter.onDocumentsLoaded(this.presenter, (DocumentByWork) obj);
                return;
            case 2:
                DocumentTypePresenter.onDocumentsReloaded(this.presenter, (DocumentByWork) obj);
                return;
            case 4:
                DocumentTypePresenter.onTypesLoaded(this.presenter, (List) obj);
                return;
            case 6:
                // A null Boolean passes the cast, so any null handling falls to onSaveResult.
                DocumentTypePresenter.onSaveResult(this.presenter, (Boolean) obj);
                return;
            case 9:
                DocumentTypePresenter.onFiltersLoaded(this.presenter, (List) obj);
                return;
            case 14:
                DocumentTypePresenter.onDocumentsSearched(this.presenter, (DocumentByWork) obj);
                return;
            case 16:
                DocumentTypePresenter.onGroupsLoaded(this.presenter, (List) obj);
                return;
            case 19:
                DocumentTypePresenter.onWorksLoaded(this.presenter, (List) obj);
                return;
            // Covers every index not listed above, including all error indices such as 1 or 8.
            default:
                DocumentTypePresenter.onDocumentsFiltered(this.presenter, (DocumentByWork) obj);
                return;
        }
    }

    @Override
    public void onError(Exception exception) {
        // The error cases are 1, 3, 5, 7, 8, 10–13, 15, 17, 18, 20 and 21. Anything else goes to
        // onFilterError.
        switch (this.caseIndex) {
            case 1:
                DocumentTypePresenter.onDocumentsLoadError(this.presenter, exception);
                return;
            case 3:
                DocumentTypePresenter.onDocumentsReloadError(this.presenter, exception);
                return;
            case 5:
                DocumentTypePresenter.onTypesLoadError(this.presenter, exception);
                return;
            case 7:
                DocumentTypePresenter.onSaveError(this.presenter, exception);
                return;
            // 8 appears only in this switch, so a delete reports failures here and nothing through
            // onSuccess's own cases.
            case 8:
                DocumentTypePresenter.onDeleteError(this.presenter, exception);
                return;
            case 10:
                DocumentTypePresenter.onFiltersLoadError(this.presenter, exception);
                return;
            case 11:
                DocumentTypePresenter.onSyncError(this.presenter, exception);
                return;
            case 12:
                DocumentTypePresenter.onUploadError(this.presenter, exception);
                return;
            case 13:
                DocumentTypePresenter.onDownloadError(this.presenter, exception);
                return;
            case 15:
                DocumentTypePresenter.onSearchError(this.presenter, exception);
                return;
            case 17:
                DocumentTypePresenter.onGroupsLoadError(this.presenter, exception);
                return;
            case 18:
                DocumentTypePresenter.onUpdateError(this.presenter, exception);
                return;
            case 20:
                DocumentTypePresenter.onWorksLoadError(this.presenter, exception);
                return;
            case 21:
                DocumentTypePresenter.onSendError(this.presenter, exception);
                return;
            // Reached by all success indices and by 22 or more, so these failures are reported as
            // filter errors.
            default:
                DocumentTypePresenter.onFilterError(this.presenter, exception);
                return;
        }
    }
}
