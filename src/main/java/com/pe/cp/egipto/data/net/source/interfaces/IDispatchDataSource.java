/*
 * Declares the remote dispatch contract: dispatch listings, filter catalogs, work lists, grouped
 * dispatch pages, answers and word suggestions. Each method returns void, takes the token first,
 * and reports through a SuccessCallback typed to its own response class or an ErrorCallback.
 * Identifiers, paging values and filters are all passed as String, so callers convert before
 * calling and implementations decide how empty or null values are sent.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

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
import com.pe.cp.egipto.data.request.RequestAnswerBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IDispatchDataSource {

    interface IRemoteDispatchSource {
        /**
         * Needs only the token and workId. Compare dataNewDispatchToApi, which adds type, status,
         * ending, territory, product and page filters and returns a different response class.
         */
        void dataDispatchToApi(String token,
                               String workId,
                               SuccessCallback<GetDataDispatchResponse> success,
                               ErrorCallback error);

        void dataNewDispatchToApi(String token,
                                  String workId,
                                  String typeId,
                                  String status,
                                  String ending,
                                  String territoryId,
                                  String productId,
                                  String page,
                                  SuccessCallback<GetNewDataDispatchResponse> success,
                                  ErrorCallback error);

        /**
         * Takes the same territory, product and page filters as dataNewDispatchToApi but without
         * status or ending, and yields a GetDispatchResponse.
         */
        void dispatchToApi(String token,
                           String workId,
                           String typeId,
                           String territoryId,
                           String productId,
                           String page,
                           SuccessCallback<GetDispatchResponse> success,
                           ErrorCallback error);

        void getDataAnswerToApi(String token,
                                SuccessCallback<GetDataAnswerResponse> success,
                                ErrorCallback error);

        /**
         * The four getDataFilters methods share GetFiltersResponse, so one success handler type
         * can serve each; only getDataFiltersWorks also needs a userId.
         */
        void getDataFiltersOrderBy(String token,
                                   SuccessCallback<GetFiltersResponse> success,
                                   ErrorCallback error);

        void getDataFiltersProducts(String token,
                                    SuccessCallback<GetFiltersResponse> success,
                                    ErrorCallback error);

        void getDataFiltersStates(String token,
                                  SuccessCallback<GetFiltersResponse> success,
                                  ErrorCallback error);

        void getDataFiltersWorks(String token,
                                 String userId,
                                 SuccessCallback<GetFiltersResponse> success,
                                 ErrorCallback error);

        /**
         * Uses the same token and userId pair as getDataFiltersWorks but returns a
         * GetWorkDataResponse.
         */
        void getDataListWorks(String token,
                              String userId,
                              SuccessCallback<GetWorkDataResponse> success,
                              ErrorCallback error);

        /**
         * Adds a type string to workId; its GetFilterDispatchResponse differs from the
         * GetFiltersResponse that the getDataFilters methods return.
         */
        void getFilterDispatchToApi(String token,
                                    String workId,
                                    String type,
                                    SuccessCallback<GetFilterDispatchResponse> success,
                                    ErrorCallback error);

        /**
         * Sends page, the two dates and lastItemId as strings; whether an empty or null value
         * leaves that parameter unset is left to the implementation.
         */
        void getListGroupDispatchToApi(String token,
                                       String workId,
                                       String page,
                                       String startDate,
                                       String endtDate,
                                       String lastItemId,
                                       SuccessCallback<GetGroupDispatchResponse> success,
                                       ErrorCallback error);

        /**
         * The only method here that sends a request object rather than plain strings; the outcome
         * arrives as a SendAnswerResponse.
         */
        void sendAnswerResponseToApi(String token,
                                     RequestAnswerBody request,
                                     SuccessCallback<SendAnswerResponse> success,
                                     ErrorCallback error);

        /**
         * Sends the typed word with workId and returns a WorkHistoryResponse.
         */
        void wordSuggestHistoryToApi(String token,
                                     String workId,
                                     String word,
                                     SuccessCallback<WorkHistoryResponse> success,
                                     ErrorCallback error);


    }
}
