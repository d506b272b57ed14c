/*
 * Passes a boolean flag fixed at construction together with an asynchronous result to one of two
 * DocumentTypePresenter handlers. The handler is chosen by caseIndex.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.document.GroupListWork;

public final class DocumentTypeSuccessCallback implements CallbackService.SuccessCallback {
    public final DocumentTypePresenter presenter;
    /**
     * Fixed when the request starts and handed back unchanged, so the handler knows the setting
     * the call was made under.
     */
    public final boolean flag;
    public final int caseIndex;

    public DocumentTypeSuccessCallback(DocumentTypePresenter documentTypePresenter, boolean z, int i) {
        this.caseIndex = i;
        this.presenter = documentTypePresenter;
        this.flag = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        // 0 expects a Boolean status. Any other value expects a GroupListWork.
        switch (this.caseIndex) {
            case 0:
                DocumentTypePresenter.onStatusLoaded(this.presenter, this.flag, (Boolean) obj);
                return;
            default:
                DocumentTypePresenter.onGroupListWorkLoaded(this.presenter, this.flag, (GroupListWork) obj);
                return;
        }
    }
}
