/*
 * Defines the asynchronous lookups that supply filter data for lists of works and products. Apart
 * from getDataListWorks, which yields a list of Work, every method delivers a GroupFilter through
 * its success callback. Errors go to a separate ErrorCallback, and the methods themselves return
 * nothing.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;

import java.util.ArrayList;

public interface DataFiltersRepository {
    /**
     * Takes the filter text before the user id; both are Strings, so the compiler cannot catch a
     * swapped order.
     */
    void getDataListWorks(
            String filter,
            String userId,
            CallbackService.SuccessCallback<ArrayList<Work>> success,
            CallbackService.ErrorCallback error
    );

    void getDataFiltersProducts(
            String id,
            CallbackService.SuccessCallback<GroupFilter> success,
            CallbackService.ErrorCallback error
    );

    void getDataFiltersStates(
            String id,
            CallbackService.SuccessCallback<GroupFilter> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Unlike its siblings, this method is keyed by the user id alone rather than by a generic id.
     */
    void getDataFiltersOrderBy(
            String userId,
            CallbackService.SuccessCallback<GroupFilter> success,
            CallbackService.ErrorCallback error
    );

    /**
     * This is the only filter lookup that needs both an id and a user id.
     */
    void getDataFiltersWorks(
            String id,
            String userId,
            CallbackService.SuccessCallback<GroupFilter> success,
            CallbackService.ErrorCallback error
    );
}
