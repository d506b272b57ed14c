/*
 * Relays dispatch queries to a DispatchRepository: a real-time listener, one-off data fetches,
 * filtered lists, grouped lists and paged group lists. Every method passes its arguments
 * unchanged, and results return only through the supplied callbacks. The repository also exposes a
 * stop call for the active-dispatch listener. This class keeps no record of whether a listener is
 * running.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataDispatch;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.dispatch.DataFilter;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.domain.repository.DispatchRepository;

import java.util.ArrayList;

public class DispatchActiveInteractor {

    private DispatchRepository dispatchRepository;

    public DispatchActiveInteractor(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    /**
     * Delegates shutdown of the repository's active-dispatch listener. Since no listener state is
     * tracked here, what happens on a repeated call or a call before any listener starts is up to
     * the repository.
     */
    public void stopListenerDispatchActiveFirebase() {
        dispatchRepository.stopListenerDispatchActiveFirebase();
    }

    /**
     * The success callback is typed to a single Dispatch, not a list. dispatchList is handed to
     * the repository as the same reference, with no copy made here.
     */
    public void getDispatchRealTime(String userId, ArrayList<Dispatch> dispatchList, CallbackService.SuccessCallback<Dispatch> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getDispatchRealTime(userId, dispatchList, callback, error);
    }

    public void getDataDispatch(String userId, String password, CallbackService.SuccessCallback<DataDispatch> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getDataDispatch(userId, password, callback, error);
    }

    /**
     * orderBy, workId, productId and type are all strings, passed through without validation or
     * defaults.
     */
    public void getListDispatch(String userId, String password, String orderBy, String workId, String productId, String type, CallbackService.SuccessCallback<ArrayList<Dispatch>> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getListDispatch(userId, password, orderBy, workId, productId, type, callback, error);
    }

    public void getFilterDispatch(String userId, String password, String text, CallbackService.SuccessCallback<DataFilter> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getFilterDispatch(userId, password, text, callback, error);
    }

    public void getListGroupDispatch(String userId, String password, String orderBy, String workID, String productID, String dispatchState, CallbackService.SuccessCallback<ArrayList<GroupDispatch>> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getListGroupDispatch(userId, password, orderBy, workID, productID, dispatchState, callback, error);
    }

    /**
     * Takes the widest filter set in this class, adding status, preference and number. All of them
     * are forwarded in the order declared.
     */
    public void getNewDataDispatch(String userId, String password, String orderBy, String workID, String productID, String status, String preference, String number, CallbackService.SuccessCallback<NewDataDispatch> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getNewDataDispatch(userId, password, orderBy, workID, productID, status, preference, number, callback, error);
    }

    /**
     * itemsQuantity and page arrive as strings alongside term. No conversion or range check
     * happens here.
     */
    public void getNewListGroupDispatch(String userId, String password, String orderBy, String status, String itemsQuantity, String page, String term, CallbackService.SuccessCallback<ArrayList<NewGroupDispatch>> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getNewListGroupDispatch(userId, password, orderBy, status, itemsQuantity, page, term,callback, error);
    }

}
