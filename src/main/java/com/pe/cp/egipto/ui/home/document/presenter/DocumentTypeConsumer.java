/*
 * Adapts an RxJava Consumer to DocumentTypePresenter. It passes each emitted item either as a work
 * list or as a WorkForced value, chosen by caseIndex.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.model.document.WorkForced;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class DocumentTypeConsumer implements Consumer {
    public final DocumentTypePresenter presenter;
    public final int caseIndex;

    public DocumentTypeConsumer(DocumentTypePresenter documentTypePresenter, int i) {
        this.caseIndex = i;
        this.presenter = documentTypePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // 0 expects an ArrayList. Any other value expects a WorkForced.
        switch (this.caseIndex) {
            case 0:
                // The list is cast raw, so its element type is not checked here.
                DocumentTypePresenter.onWorkListLoaded(this.presenter, (ArrayList) obj);
                return;
            default:
                DocumentTypePresenter.onWorkForcedLoaded(this.presenter, (WorkForced) obj);
                return;
        }
    }
}
