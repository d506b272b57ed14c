/*
 * A single-purpose use case that fetches DataProduct for a consSolSegId and a user key from a
 * ConstructionRepository and forwards results through the callbacks.
 */
package com.pe.cp.egipto.domain.interactor;

import androidx.annotation.NonNull;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataProduct;
import com.pe.cp.egipto.domain.repository.ConstructionRepository;

public class GetListProductInteractor {

    private final ConstructionRepository repository;

    public GetListProductInteractor(ConstructionRepository repository) {
        this.repository = repository;
    }

    /**
     * consSolSegId is a String here, whereas GetProductDetailInteractor uses an int id.
     */
    public void getListProduct(String consSolSegId, String keyUser, @NonNull final CallbackService.SuccessCallback<DataProduct> successCallback,
                               @NonNull final CallbackService.ErrorCallback errorCallback) {
        repository.getListProduct(consSolSegId, keyUser, successCallback, errorCallback);
    }
}
