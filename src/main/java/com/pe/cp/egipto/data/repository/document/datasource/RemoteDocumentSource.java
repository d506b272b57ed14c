/*
 * Sends document requests to the remote API through one lazily created instance. Each method asks
 * getServerOne() for the call matching its endpoint, wraps it in a ServerRequest typed by the
 * expected response, and enqueues it with the caller's success and error callbacks unchanged.
 * Every method returns void, so results reach the caller only through those callbacks, and no
 * state is kept between requests apart from the instance itself.
 */
package com.pe.cp.egipto.data.repository.document.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.GetArchiveResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentFilterResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentResponse;
import com.pe.cp.egipto.data.net.response.GetGroupListWorkResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IDocumentDataSource;
import com.pe.cp.egipto.data.request.RequestAllDownload;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteDocumentSource extends GetToRestApi implements IDocumentDataSource.IRemoteDocumentSource {
    private static RemoteDocumentSource INSTANCE;

    /**
     * Synchronized so two threads making the first call cannot both see null and build separate
     * instances; later calls return the same object.
     */
    public static synchronized RemoteDocumentSource getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new RemoteDocumentSource();
        }
        return INSTANCE;
    }

    @Override
    public void getAllDownload(RequestAllDownload request, String tokenObject, CallbackService.SuccessCallback<GetArchiveResponse> success, CallbackService.ErrorCallback error) {
        // The token goes as its own argument next to the request object rather than inside it.
        new ServerRequest<GetArchiveResponse>(getServerOne().getAllDownloadToApi(request, tokenObject))
                .enqueue(success, error);
    }

    @Override
    public void getCertificate( String token,String work, String account, String documentBonus, String documentChange, String document, String extension, CallbackService.SuccessCallback<GetArchiveResponse> success, CallbackService.ErrorCallback error) {
        // The seven strings are forwarded in the order they arrive, so swapping two arguments at a
        // call site changes what the server receives without any compile error.
        new ServerRequest<GetArchiveResponse>(getServerOne().getCertificateToApi(token, work, account, documentBonus, documentChange, document, extension))
                .enqueue(success, error);
    }

    @Override
    public void getDocumentByWork(String token,String work, String account, String documentBonus, String documentChange, String document, int page, String extension, CallbackService.SuccessCallback<GetDocumentResponse> success, CallbackService.ErrorCallback error) {
        // Same arguments as the certificate call plus a page number, placed between document and
        // extension.
        new ServerRequest<GetDocumentResponse>(getServerOne().getDocumentToApi(token, work, account, documentBonus, documentChange, document, page, extension))
                .enqueue(success, error);
    }

    @Override
    public void getDocumentFilters(String token, String client, CallbackService.SuccessCallback<GetDocumentFilterResponse> success, CallbackService.ErrorCallback error) {
        new ServerRequest<GetDocumentFilterResponse>(getServerOne().getDocumentFiltersToApi(token, client))
                .enqueue(success, error);
    }

    @Override
    public void getGroupListWorks(String token, CallbackService.SuccessCallback<GetGroupListWorkResponse> success, CallbackService.ErrorCallback error) {
        // Only the token is sent; the reply is typed as the grouped work list.
        new ServerRequest<GetGroupListWorkResponse>(getServerOne().getGroupListWorkToApi(token))
                .enqueue(success, error);
    }

    @Override
    public void getGuide(String token,String work, CallbackService.SuccessCallback<GetArchiveResponse> success, CallbackService.ErrorCallback error) {
        new ServerRequest<GetArchiveResponse>(getServerOne().getGuideToApi(token, work))
                .enqueue(success, error);
    }
}
