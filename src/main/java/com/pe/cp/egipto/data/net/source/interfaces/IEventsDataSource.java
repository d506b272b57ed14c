/*
 * Declares the remote events contract: event lists, event detail, sending a question and
 * subscribing to an event. None of its methods takes a token; calls are keyed by userId, with
 * eventId passed as an int in all but getEvents. Results reach the caller through the success or
 * error callback.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.GetEventDetailResponse;
import com.pe.cp.egipto.data.net.response.GetEventsResponse;
import com.pe.cp.egipto.data.net.response.SendQuestionResponse;
import com.pe.cp.egipto.data.net.response.SubscribeToEventResponse;
import com.pe.cp.egipto.data.request.ProfesionalBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IEventsDataSource {

    interface IRemoteEventsSource {

        public void getEvents(
                String clientExternalId,
                String userId,
                SuccessCallback<GetEventsResponse> success,
                ErrorCallback error
        );

        public void getEventDetail(
                String userId,
                int eventId,
                SuccessCallback<GetEventDetailResponse> success,
                ErrorCallback error
        );

        /**
         * Sends the question text and a hashPdf string for the given event; the outcome is a
         * SendQuestionResponse.
         */
        public void sendQuestioToEvent(
                String userId,
                String messageFaq,
                int eventId,
                String hashPdf,
                SuccessCallback<SendQuestionResponse> success,
                ErrorCallback error
        );

        /**
         * The only events method with a request object, a ProfesionalBody passed under the name
         * requestOneBody.
         */
        public void subscribeToEvent(
                String userId,
                int eventId,
                ProfesionalBody requestOneBody,
                SuccessCallback<SubscribeToEventResponse> success,
                ErrorCallback error
        );

    }

}
