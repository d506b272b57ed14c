/*
 * Defines the asynchronous contract for events: listing them grouped, reading one event's detail,
 * sending a question and subscribing. Each method returns void and reports through a success
 * callback and an ErrorCallback. The question and subscribe calls yield only a String.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.EventsGrouped;

public interface EventsRepository {

    /**
     * This is the only method here keyed by a token instead of a user id.
     */
    void getEvents(
            String token,
            CallbackService.SuccessCallback<EventsGrouped> success,
            CallbackService.ErrorCallback error
    );

    void sendQuestionToEvent(
            String userId,
            int eventId,
            String quest,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The event date and the time zone both go in as Strings next to the int event id; their
     * formats are left to the implementation.
     */
    void subscribeToEvent(
            String userId,
            String eventDate,
            int eventId,
            String timeZone,
            CallbackService.SuccessCallback<String> success,
            CallbackService.ErrorCallback error
    );

    void getEventDetail(
            String userId,
            int eventId,
            CallbackService.SuccessCallback<Event> success,
            CallbackService.ErrorCallback error
    );
}
