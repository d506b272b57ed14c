/*
 * Forwards a grouped-events request for a user key to an EventsRepository. It offers the same
 * getEvents as EventsInteractor and nothing else.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.domain.repository.EventsRepository;

public class EventListInteractor {

    private final EventsRepository repository;

    public EventListInteractor(EventsRepository repository) {
        this.repository = repository;
    }

    public void getEvents(String keyUser, final CallbackService.SuccessCallback<EventsGrouped> callback, CallbackService.ErrorCallback error) {
        repository.getEvents(keyUser, callback, error);
    }
}
