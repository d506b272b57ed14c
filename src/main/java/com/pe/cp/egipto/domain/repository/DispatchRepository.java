/*
 * Defines the asynchronous contract for reading dispatches, grouping them, answering them and
 * running a live dispatch listener. Every method except the listener shutdown takes a typed
 * success callback and an ErrorCallback and returns void, so results arrive only through those
 * callbacks. Most of the parameters are positional Strings, including dates and ids, so the
 * argument order in each signature is the only guard against mix-ups.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.DataDispatch;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.dispatch.DataFilter;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;

import java.util.ArrayList;

public interface DispatchRepository {
    /**
     * Fetches one dispatch's data by its id together with the user id.
     */
    void getDataDispatch(
            String dispatchId,
            String userId,
            CallbackService.SuccessCallback<DataDispatch> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Passes eight String parameters in a fixed order: product, state, filter, date range, user,
     * then the sort field and sort order. Any format rules for dates or sort values are left to
     * the implementation.
     */
    void getNewDataDispatch(
            String productId,
            String stateId,
            String filter,
            String startDate,
            String endDate,
            String userId,
            String sortField,
            String sortOrder,
            CallbackService.SuccessCallback<NewDataDispatch> success,
            CallbackService.ErrorCallback error
    );

    void getDataAnswer(
            String userId,
            CallbackService.SuccessCallback<DataAnswer> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes two dispatch identifiers: an Integer dispatchid and a String dispatchuid. It also
     * takes a boxed Boolean, so null can be passed for the pre-delivery status. The single answer
     * it records comes back as a DataSingleAnswer.
     */
    void sendAnswer(
            String token,
            Integer dispatchid,
            String userId,
            String dispatchuid,
            String answer,
            String choise,
            String comment,
            String url,
            Boolean statuspreentrega,
            CallbackService.SuccessCallback<DataSingleAnswer> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The start and end dates come first here, while getNewDataDispatch puts its date range after
     * the filter. Callers must follow each signature separately.
     */
    void getListDispatch(
            String startdate,
            String enddate,
            String product,
            String filter,
            String userId,
            String stateId,
            CallbackService.SuccessCallback<ArrayList<Dispatch>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes an existing list of dispatches and delivers results one Dispatch at a time through the
     * success callback, rather than as a whole list.
     */
    void getDispatchRealTime(
            String finalComentarios,
            ArrayList<Dispatch> data,
            CallbackService.SuccessCallback<Dispatch> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Has the same parameters as getListDispatch and differs only in delivering GroupDispatch
     * lists.
     */
    void getListGroupDispatch(
            String startdate,
            String enddate,
            String product,
            String filter,
            String userId,
            String stateId,
            CallbackService.SuccessCallback<ArrayList<GroupDispatch>> success,
            CallbackService.ErrorCallback error
    );

    void getListWorks(
            String filter,
            String userId,
            String orderBy,
            CallbackService.SuccessCallback<ArrayList<Work>> success,
            CallbackService.ErrorCallback error
            );

    /**
     * Its parameter order differs from getListGroupDispatch: the start date comes first, then the
     * user, the sort field and direction, and then the remaining filters.
     */
    void getNewListGroupDispatch(
            String finalStartDate,
            String userId,
            String orderField,
            String orderDirection,
            String finalStatePreEntrega,
            String stateId,
            String filter,
            CallbackService.SuccessCallback<ArrayList<NewGroupDispatch>> success,
            CallbackService.ErrorCallback error
    );

    void getFilterDispatch(
            String startdate,
            String enddate,
            String userId,
            CallbackService.SuccessCallback<DataFilter> success,
            CallbackService.ErrorCallback error
            );

    /**
     * Has no callbacks and returns nothing, so callers get no signal about whether a listener was
     * actually stopped.
     */
    void stopListenerDispatchActiveFirebase();

}
