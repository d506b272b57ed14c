/*
 * Forwards requests for filter groups and for the work list to a DataFiltersRepository without
 * changing them, and hands results back through the caller's callbacks. The repository is its only
 * state, and it adds no checks. Callback timing and thread are whatever the repository uses.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.repository.DataFiltersRepository;

import java.util.ArrayList;

public class DataFilterInteractor {

    private DataFiltersRepository dataFiltersRepository;

    public DataFilterInteractor(DataFiltersRepository dataFiltersRepository) {
        this.dataFiltersRepository = dataFiltersRepository;
    }

    public void getDataFiltersStates(String userId, CallbackService.SuccessCallback<GroupFilter> callback, CallbackService.ErrorCallback error) {
        dataFiltersRepository.getDataFiltersStates(userId, callback, error);
    }

    /**
     * Unlike the states, products and order-by filters, the works filter also needs the password
     * argument.
     */
    public void getDataFiltersWorks(String userId, String password, CallbackService.SuccessCallback<GroupFilter> callback, CallbackService.ErrorCallback error) {
        dataFiltersRepository.getDataFiltersWorks(userId, password, callback, error);
    }

    public void getDataFiltersProducts(String userId, CallbackService.SuccessCallback<GroupFilter> callback, CallbackService.ErrorCallback error) {
        dataFiltersRepository.getDataFiltersProducts(userId, callback, error);
    }

    public void getDataFiltersOrderBy(String userId, CallbackService.SuccessCallback<GroupFilter> callback, CallbackService.ErrorCallback error) {
        dataFiltersRepository.getDataFiltersOrderBy(userId, callback, error);
    }

    /**
     * Returns the Work list itself rather than a GroupFilter, and it also requires the password.
     */
    public void getDataListWorks(String userId, String password, CallbackService.SuccessCallback<ArrayList<Work>> callback, CallbackService.ErrorCallback error) {
        dataFiltersRepository.getDataListWorks(userId, password, callback, error);
    }
}
