/*
 * A single-purpose use case that asks a ConstructionRepository for DataSol without any input
 * parameters and passes the two callbacks straight through.
 */
package com.pe.cp.egipto.domain.interactor;

import androidx.annotation.NonNull;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.domain.repository.ConstructionRepository;

public class GetConSolSegCatInteractor {

    private final ConstructionRepository repository;

    public GetConSolSegCatInteractor(ConstructionRepository repository) {
        this.repository = repository;
    }

    /**
     * Both callbacks are annotated non-null, but no null check is made here.
     */
    public void getConSolSegCat(@NonNull final CallbackService.SuccessCallback<DataSol> successCallback,
                                @NonNull final CallbackService.ErrorCallback errorCallback) {
        repository.getConSolSegCat(successCallback, errorCallback);
    }
}
