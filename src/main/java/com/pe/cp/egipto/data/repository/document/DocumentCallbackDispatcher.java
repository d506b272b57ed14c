/*
 * Turns one successful remote document request into a call on the matching DocumentRepositoryImpl
 * handler. The repository builds one instance per request and passes in the success and error
 * callbacks it got from its own caller, plus an integer code. When the data source reports
 * success, onSuccess casts the raw response to the class that code implies. It then forwards the
 * response and both callbacks to a static entry point on the repository.
 */
package com.pe.cp.egipto.data.repository.document;

import com.pe.cp.egipto.data.net.response.GetArchiveResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentFilterResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentResponse;
import com.pe.cp.egipto.data.net.response.GetGroupListWorkResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public final class DocumentCallbackDispatcher implements CallbackService.SuccessCallback {
    // selects which repository handler receives the response
    public final int type;
    public final DocumentRepositoryImpl repository;
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;

    public DocumentCallbackDispatcher(
            DocumentRepositoryImpl documentRepositoryImpl,
            CallbackService.SuccessCallback successCallback,
            CallbackService.ErrorCallback errorCallback,
            int i
    ) {
        this.type = i;
        this.repository = documentRepositoryImpl;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Codes in use are 0 guide, 1 group list without saving, 2 group list with saving, 3
        // all-download, 4 filters and 5 certificate. Each cast assumes the request that built this
        // instance returns the matching response class. A different class fails the cast with
        // ClassCastException.
        switch (this.type) {
            case 0:
                DocumentRepositoryImpl.onGuideResponse(this.repository, this.successCallback, this.errorCallback, (GetArchiveResponse) obj);
                return;
            case 1:
                DocumentRepositoryImpl.onGroupListWorksNoSaveResponse(this.repository, this.successCallback, this.errorCallback, (GetGroupListWorkResponse) obj);
                return;
            case 2:
                DocumentRepositoryImpl.onGroupListWorksResponse(this.repository, this.successCallback, this.errorCallback, (GetGroupListWorkResponse) obj);
                return;
            case 3:
                DocumentRepositoryImpl.onAllDownloadResponse(this.repository, this.successCallback, this.errorCallback, (GetArchiveResponse) obj);
                return;
            case 4:
                DocumentRepositoryImpl.onDocumentFiltersResponse(this.repository, this.successCallback, this.errorCallback, (GetDocumentFilterResponse) obj);
                return;
            case 5:
                DocumentRepositoryImpl.onCertificateResponse(this.repository, this.successCallback, this.errorCallback, (GetArchiveResponse) obj);
                return;
            // Every code outside 0 to 5 lands here. getDocumentByWork passes 6 to reach the
            // document-by-work handler.
            default:
                DocumentRepositoryImpl.onDocumentByWorkResponse(this.repository, this.successCallback, this.errorCallback, (GetDocumentResponse) obj);
        }
    }
}
