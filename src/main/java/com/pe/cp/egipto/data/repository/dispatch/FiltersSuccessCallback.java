/*
 * Routes one asynchronous success result to one of five handler methods on FiltersRepositoryImpl.
 * The handler is chosen by the kind that FiltersRepositoryImpl fixes when it creates the callback.
 * The caller's success and error callbacks are forwarded to that handler unchanged.
 */
package com.pe.cp.egipto.data.repository.dispatch;

import com.pe.cp.egipto.data.net.response.GetFiltersResponse;
import com.pe.cp.egipto.data.net.response.GetWorkDataResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public final class FiltersSuccessCallback implements CallbackService.SuccessCallback {
    // Selects which repository handler receives the response
    public final int kind;
    public final FiltersRepositoryImpl repository;
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;

    public FiltersSuccessCallback(FiltersRepositoryImpl repository, CallbackService.SuccessCallback successCallback,
                                   CallbackService.ErrorCallback errorCallback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 0, 2 and 3 expect a GetFiltersResponse and kind 1 a GetWorkDataResponse; the cast
        // throws ClassCastException if the source delivers another type.
        switch (kind) {
            case 0:
                repository.handleOrderByResponse(successCallback, errorCallback, (GetFiltersResponse) obj);
                break;
            case 1:
                repository.handleWorksResponse(successCallback, errorCallback, (GetWorkDataResponse) obj);
                break;
            case 2:
                repository.handleStatesResponse(successCallback, errorCallback, (GetFiltersResponse) obj);
                break;
            case 3:
                repository.handleProductsResponse(successCallback, errorCallback, (GetFiltersResponse) obj);
                break;
            // Kind 4, used by getDataListWorks, and any unlisted value such as 5 or -1 land here
            // and are cast to GetWorkDataResponse.
            default:
                repository.handleListWorksResponse(successCallback, errorCallback, (GetWorkDataResponse) obj);
                break;
        }
    }
}
