/*
 * Relays event listing, detail, subscription and question-sending calls to an EventsRepository,
 * returning results only through the caller's callbacks.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.domain.repository.EventsRepository;

public class EventsInteractor {

    private final EventsRepository repository;

    public EventsInteractor(EventsRepository repository) {
        this.repository = repository;
    }

    public void getEvents(String keyUser, final CallbackService.SuccessCallback<EventsGrouped> callback, CallbackService.ErrorCallback error) {
        repository.getEvents(keyUser, callback, error);
    }

    /**
     * Events are addressed by an int id here and in both sending methods below.
     */
    public void getEventDetail(String keyUser, int id, final CallbackService.SuccessCallback<Event> callback, CallbackService.ErrorCallback error) {
        repository.getEventDetail(keyUser, id, callback, error);
    }

    /**
     * Subscription is the only call that also takes deviceName, and success yields a String.
     */
    public void subscribeToEvent(String deviceName, String keyUser, int eventId, String email, final CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error) {
        repository.subscribeToEvent(deviceName, keyUser, eventId, email, callback, error);
    }

    /**
     * Sends using keyUser, eventId and email, without a device name.
     */
    public void sendQuestionToEvent(String keyUser, int eventId, String email, final CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error) {
        repository.sendQuestionToEvent(keyUser, eventId, email, callback, error);
    }
}
