/*
 * Contracts for event screens: a grouped list, a single event's detail, subscribing and sending a
 * question, each with a success and an error method.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.EventsGrouped;

public interface EventsView {

    interface GetEventsGrouped extends BaseView {
        void getEventsGrouped(EventsGrouped eventsGrouped);
        void getEventsError(String message);
    }

    interface GetEventDetail extends BaseView {
        void getEventDetailSuccess(Event event);
        void getEventDetailError(String message);
    }

    /**
     * Subscribe and question outcomes deliver only a message String, whether the call succeeded or
     * failed.
     */
    interface SubscribeEvent extends BaseView {
        void onSubscribeToEventSuccess(String message);
        void onSubscribeToEventError(String message);
    }

    interface SendQuestion extends BaseView {
        void onSendQuestionToEventSuccess(String message);
        void onSendQuestionToEventError(String message);
    }

}
