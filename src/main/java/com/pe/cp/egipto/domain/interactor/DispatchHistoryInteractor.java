/*
 * Exposes suggestion and history-list lookups by forwarding them to a DispatchRepository together
 * with the caller's callbacks.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.repository.DispatchRepository;

import java.util.ArrayList;

public class DispatchHistoryInteractor {

    private DispatchRepository dispatchRepository;

    public DispatchHistoryInteractor(DispatchRepository dispatchRepository) {
        this.dispatchRepository = dispatchRepository;
    }

    /**
     * Maps getListSuggest onto the repository's getListWorks, so suggestions arrive as Work items
     * rather than Dispatch items.
     */
    public void getListSuggest(String userId, String password, String text, CallbackService.SuccessCallback<ArrayList<Work>> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getListWorks(userId, password, text, callback, error);
    }

    /**
     * Calls the same six-string repository getListDispatch that DispatchActiveInteractor uses,
     * with the arguments in the order given here.
     */
    public void getListDispatch(String authorization, String status, String orderBy, String term, String page, String onValue, CallbackService.SuccessCallback<ArrayList<Dispatch>> callback, CallbackService.ErrorCallback error) {
        dispatchRepository.getListDispatch(authorization, status, orderBy, term, page, onValue, callback, error);
    }

}
