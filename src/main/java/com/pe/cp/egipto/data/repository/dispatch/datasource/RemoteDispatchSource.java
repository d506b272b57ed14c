/*
 * Sends the dispatch screens' requests to a REST backend through one shared instance. Most methods
 * follow the same pattern: a client from GetToRestApi builds a call, ServerRequest wraps it, and
 * enqueue gets both callbacks, so the result goes back to the caller rather than being returned.
 * getServerOne handles dispatch lists, answers, work filters and history. getServerTwo handles
 * paged new-dispatch data, product filters and the work list. Any caller that uses getInstance
 * shares the same object and the same clients inherited from GetToRestApi.
 */
package com.pe.cp.egipto.data.repository.dispatch.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.GetDataAnswerResponse;
import com.pe.cp.egipto.data.net.response.GetDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetFilterDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetFiltersResponse;
import com.pe.cp.egipto.data.net.response.GetGroupDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetWorkDataResponse;
import com.pe.cp.egipto.data.net.response.SendAnswerResponse;
import com.pe.cp.egipto.data.net.response.WorkHistoryResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IDispatchDataSource;
import com.pe.cp.egipto.data.request.RequestAnswerBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteDispatchSource extends GetToRestApi implements IDispatchDataSource.IRemoteDispatchSource {

    /**
     * Created lazily on the first getInstance call and then reused for the rest of the process.
     */
    private static RemoteDispatchSource INSTANCE;

    /**
     * Marked synchronized so that two threads making the first call at the same moment cannot both
     * see null and build two instances.
     */
    public static synchronized RemoteDispatchSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteDispatchSource();
        return INSTANCE;
    }

    @Override
    public void dataDispatchToApi(String userId, String state, CallbackService.SuccessCallback<GetDataDispatchResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Each ServerRequest is built fresh for a single call, so no request state is shared
        // between calls. This one goes to the first server with only the user and state strings.
        ServerRequest<GetDataDispatchResponse> request = new ServerRequest<>(getServerOne().dataDispatchToApi(userId, state));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void dataNewDispatchToApi(String pageCount, String pageCurrent, String filterType, String filterDate, String stateDispatch, String userId, String workId, String productId, CallbackService.SuccessCallback<GetNewDataDispatchResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // All eight paging and filter values are strings and go to the second server in the same
        // order they arrive. Their format, such as the date layout in filterDate, is whatever the
        // caller provides.
        ServerRequest<GetNewDataDispatchResponse> request = new ServerRequest<>(getServerTwo().getNewDataDispatchToApi(pageCount, pageCurrent, filterType, filterDate, stateDispatch, userId, workId, productId));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void dispatchToApi(String dispatchId, String pageCurrent, String typeId, String productId, String pageCount, String userId, CallbackService.SuccessCallback<GetDispatchResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Paging here uses pageCurrent and pageCount strings that are passed unchanged to the
        // first server. The order of the arguments matches this method's own parameter list.
        ServerRequest<GetDispatchResponse> request = new ServerRequest<>(getServerOne().dispatchToApi(dispatchId, pageCurrent, typeId, productId, pageCount, userId));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void getDataAnswerToApi(String typeId, CallbackService.SuccessCallback<GetDataAnswerResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Only typeId selects the answer data. The user is not sent in this call.
        ServerRequest<GetDataAnswerResponse> request = new ServerRequest<>(getServerOne().getDataAnswerToApi(typeId));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void getDataFiltersProducts(String workId, CallbackService.SuccessCallback<GetFiltersResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Product filters come from the second server and are keyed on workId alone. The result
        // type matches the work filters below, so callers can handle both the same way.
        ServerRequest<GetFiltersResponse> request = new ServerRequest<>(getServerTwo().getDataFilters(workId));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void getDataFiltersWorks(String userId, String typeId, CallbackService.SuccessCallback<GetFiltersResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The client method takes typeId before userId, which is the reverse of this method's
        // parameter order. Keep that swap if either signature changes.
        ServerRequest<GetFiltersResponse> request = new ServerRequest<>(getServerOne().getDispatchListWorkToApi(typeId, userId));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void getDataFiltersOrderBy(String workId, CallbackService.SuccessCallback<GetFiltersResponse> successCallback, CallbackService.ErrorCallback errorCallback) {

    }

    @Override
    public void getDataFiltersStates(String userId, CallbackService.SuccessCallback<GetFiltersResponse> successCallback, CallbackService.ErrorCallback errorCallback) {

    }

    @Override
    public void getDataListWorks(String pageCurrent, String pageCount, CallbackService.SuccessCallback<GetWorkDataResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The work list is paged on the second server, and the parameters go in the order
        // pageCurrent, pageCount.
        ServerRequest<GetWorkDataResponse> request = new ServerRequest<>(getServerTwo().getDataListWorks(pageCurrent, pageCount));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void getFilterDispatchToApi(String workId, String userId, String authorization, CallbackService.SuccessCallback<GetFilterDispatchResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The authorization value is passed as an explicit argument to this one call, next to
        // workId and userId.
        ServerRequest<GetFilterDispatchResponse> request = new ServerRequest<>(getServerOne().getFilterDispatchToApi(workId, userId, authorization));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void getListGroupDispatchToApi(String workId, String userId, String pageCount, String pageCurrent, String typeFilter, String stateDispatch, CallbackService.SuccessCallback<GetGroupDispatchResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Six strings, including the filter type and dispatch state, go to the first server in the
        // same order as this method's parameters.
        ServerRequest<GetGroupDispatchResponse> request = new ServerRequest<>(getServerOne().getListGroupDispatchToApi(workId, userId, pageCount, pageCurrent, typeFilter, stateDispatch));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void sendAnswerResponseToApi(String userId, RequestAnswerBody requestBody, CallbackService.SuccessCallback<SendAnswerResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The answer is sent as a RequestAnswerBody object, with the user id passed as a separate
        // argument.
        ServerRequest<SendAnswerResponse> request = new ServerRequest<>(getServerOne().sendAnswerResponseToApi(userId, requestBody));
        request.enqueue(successCallback,errorCallback);
    }

    @Override
    public void wordSuggestHistoryToApi(String userId, String wordId, String text, CallbackService.SuccessCallback<WorkHistoryResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The three strings go, in the order received, to a client method whose name differs from
        // this method's name.
        ServerRequest<WorkHistoryResponse> request = new ServerRequest<>(getServerOne().smallWordHistoryToApi(userId, wordId, text));
        request.enqueue(successCallback,errorCallback);
    }
}
