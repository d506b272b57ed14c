/*
 * A single-purpose use case that loads one Product by its int id and a user key from a
 * ConstructionRepository.
 */
package com.pe.cp.egipto.domain.interactor;

import androidx.annotation.NonNull;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.repository.ConstructionRepository;

public class GetProductDetailInteractor {

    private final ConstructionRepository repository;

    public GetProductDetailInteractor(ConstructionRepository repository) {
        this.repository = repository;
    }

    /**
     * The callbacks are annotated non-null and are forwarded without any check or wrapping.
     */
    public void getProductDetail(int productId, String keyUser, @NonNull final CallbackService.SuccessCallback<Product> successCallback, @NonNull final CallbackService.ErrorCallback errorCallback) {
        repository.getProductDetail(productId, keyUser, successCallback, errorCallback);
    }
}
