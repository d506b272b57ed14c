/*
 * Keeps the DocumentByWork that a boolean check concerns and passes the Boolean result back to the
 * presenter. caseIndex chooses between the validation handler and the confirmation handler.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;

public final class DocumentByWorkSuccessCallback implements CallbackService.SuccessCallback {
    public final DocumentTypePresenter presenter;
    public final DocumentByWork documentByWork;
    /**
     * 0 means validation. Every other value means confirmation.
     */
    public final int caseIndex;

    public DocumentByWorkSuccessCallback(DocumentTypePresenter documentTypePresenter, DocumentByWork documentByWork, int i) {
        this.caseIndex = i;
        this.presenter = documentTypePresenter;
        this.documentByWork = documentByWork;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The same stored document travels with the result, so the presenter knows which
                // item the Boolean answers.
                DocumentTypePresenter.onDocumentValidated(this.presenter, this.documentByWork, (Boolean) obj);
                return;
            default:
                DocumentTypePresenter.onDocumentConfirmed(this.presenter, this.documentByWork, (Boolean) obj);
                return;
        }
    }
}
