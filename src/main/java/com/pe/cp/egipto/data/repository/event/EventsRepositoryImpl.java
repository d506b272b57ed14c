/*
 * Fetches events from the remote events source and turns each raw response into domain results for
 * the caller's callbacks. Event lists and question posting authenticate with the basic credential
 * from AuthenticateBasic, while subscription and detail requests prefix the caller's token with
 * "Bearer ". Each request wraps the success callback in an anonymous one that forwards the raw
 * response to a private handler, whereas the error callback goes straight to the remote source.
 * The public static handle methods let outside code run the same translation without a network
 * call.
 */
package com.pe.cp.egipto.data.repository.event;

import com.pe.cp.egipto.data.entity.EventEntity;
import com.pe.cp.egipto.data.entity.EventGroupEntity;
import com.pe.cp.egipto.data.mapper.MapperEventEntity;
import com.pe.cp.egipto.data.mapper.MapperEventGroupEntity;
import com.pe.cp.egipto.data.net.AuthenticateBasic;
import com.pe.cp.egipto.data.net.response.GetEventDetailResponse;
import com.pe.cp.egipto.data.net.response.GetEventsResponse;
import com.pe.cp.egipto.data.net.response.SendQuestionResponse;
import com.pe.cp.egipto.data.net.response.SubscribeToEventResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IEventsDataSource;
import com.pe.cp.egipto.data.request.ProfesionalBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.domain.repository.EventsRepository;

import java.util.ArrayList;

import com.google.android.gms.cloudmessaging.AppHelpers;

public class EventsRepositoryImpl implements EventsRepository {
    private IEventsDataSource.IRemoteEventsSource remoteRepository;
    private MapperEventGroupEntity mapperEventGroupEntity;
    private MapperEventEntity mapperEventEntity;

    public EventsRepositoryImpl() {
        // The factory result is cast to the remote events interface, so a source of another type
        // fails here with ClassCastException during construction.
        remoteRepository = (IEventsDataSource.IRemoteEventsSource) SourceFactory.getRepository(Source.REMOTE_EVENTS);
        mapperEventGroupEntity = new MapperEventGroupEntity();
        mapperEventEntity = new MapperEventEntity();
    }

    @Override
    public void getEvents(String token, CallbackService.SuccessCallback<EventsGrouped> response, CallbackService.ErrorCallback error) {
        // The basic credential is fetched on every call instead of being kept in a field.
        String user = AuthenticateBasic.getAuthenticateBasicForApi();
        remoteRepository.getEvents(user, token, new CallbackService.SuccessCallback<GetEventsResponse>() {
            @Override
            public void onSuccess(GetEventsResponse response2) {
                handleEvents(response, response2);
            }
        }, error);
    }

    @Override
    public void sendQuestionToEvent(String idNumber, int eventId, String question, CallbackService.SuccessCallback<String> response, CallbackService.ErrorCallback error) {
        String user = AuthenticateBasic.getAuthenticateBasicForApi();
        remoteRepository.sendQuestioToEvent(user, idNumber, eventId, question, new CallbackService.SuccessCallback<SendQuestionResponse>() {
            @Override
            public void onSuccess(SendQuestionResponse response2) {
                handleSendQuestionResponse(response, error, response2);
            }
        }, error);
    }

    @Override
    public void subscribeToEvent(String auth, String idNumber, int eventId, String type, final CallbackService.SuccessCallback<String> response, CallbackService.ErrorCallback error) {
        // The body carries the id number as the professional token together with the subscription
        // type; eventId travels separately from the body.
        ProfesionalBody profesionalBody = new ProfesionalBody();
        profesionalBody.setTokenProfesional(idNumber);
        profesionalBody.setType(type);
        remoteRepository.subscribeToEvent("Bearer " + auth, eventId, profesionalBody, new CallbackService.SuccessCallback<SubscribeToEventResponse>() {
            @Override
            public void onSuccess(SubscribeToEventResponse response2) {
                handleSubscribeResponse(response, error, response2);
            }
        }, error);
    }

    @Override
    public void getEventDetail(String auth, int eventId, CallbackService.SuccessCallback<Event> response, CallbackService.ErrorCallback error) {
        remoteRepository.getEventDetail("Bearer " + auth, eventId, new CallbackService.SuccessCallback<GetEventDetailResponse>() {
            @Override
            public void onSuccess(GetEventDetailResponse response2) {
                handleEventDetail(response, error, response2);
            }
        }, error);
    }

    private void handleEventDetail(CallbackService.SuccessCallback<Event> response, CallbackService.ErrorCallback error, GetEventDetailResponse response2) {
        EventEntity eventEntity = response2.getEventEntity();
        if (eventEntity != null) {
            response.onSuccess(mapperEventEntity.map(eventEntity));
        } else {
            // A missing event entity counts as a failure: a fixed message and the error callback
            // go to AppHelpers.sendError instead of calling success with null.
            AppHelpers.sendError("Ocurrió un error.", error);
        }
    }

    /**
     * Splits groups by tipo: 1 goes to webinars and every other value to regular events, keeping
     * order. Tipos 1, 0 and 2 give one webinar group and two event groups. A null group list still
     * succeeds with both lists empty, so this handler never reports an error.
     */
    private void handleEvents(CallbackService.SuccessCallback<EventsGrouped> response, GetEventsResponse response2) {
        ArrayList<EventGroup> events = new ArrayList<EventGroup>();
        ArrayList<EventGroup> webinar_events = new ArrayList<EventGroup>();
        ArrayList<EventGroupEntity> eventGroupEntities = response2.getEventGroupEntities();
        if (eventGroupEntities != null) {
            for (int i = 0; i < eventGroupEntities.size(); i++) {
                EventGroup eventGroup = mapperEventGroupEntity.map(eventGroupEntities.get(i));
                if(eventGroup.getTipo() == 1){
                    webinar_events.add(eventGroup);
                }else{
                    events.add(eventGroup);
                }
            }
            response.onSuccess(new EventsGrouped(events, webinar_events));
        } else {
            response.onSuccess(new EventsGrouped(events, webinar_events));
        }
    }

    private static void handleSubscribeResponse(CallbackService.SuccessCallback<String> response, CallbackService.ErrorCallback error, SubscribeToEventResponse response2) {
        // The result must equal "ok" exactly, case included, so "OK" takes the error path. Either
        // way the server message is what reaches the caller, and a null result throws
        // NullPointerException.
        if (response2.getResult().contentEquals("ok")) {
            response.onSuccess(response2.getMessage());
        } else {
            error.onError(new Exception(response2.getMessage()));
        }
    }

    public static void handleSendQuestionResponse(CallbackService.SuccessCallback<String> response, CallbackService.ErrorCallback error, SendQuestionResponse response2) {
        // Same rule as subscription: only an exact "ok" succeeds, and the server message becomes
        // either the success value or the exception text.
        if (response2.getResult().contentEquals("ok")) {
            response.onSuccess(response2.getMessage());
        } else {
            error.onError(new Exception(response2.getMessage()));
        }
    }

    /**
     * Runs the instance handler for static callers, since the repository supplies the mapper; like
     * handleEvents, it only ever calls success.
     */
    public static void handleEventsResponse(EventsRepositoryImpl repository, CallbackService.SuccessCallback<EventsGrouped> response, GetEventsResponse response2) {
        repository.handleEvents(response, response2);
    }

    /**
     * The repository argument supplies the entity mapper, so a null repository throws before any
     * callback is called.
     */
    public static void handleEventDetailResponse(EventsRepositoryImpl repository, CallbackService.SuccessCallback<Event> response, CallbackService.ErrorCallback error, GetEventDetailResponse response2) {
        repository.handleEventDetail(response, error, response2);
    }

    public static void handleSubscribeToEventResponse(CallbackService.SuccessCallback<String> response, CallbackService.ErrorCallback error, SubscribeToEventResponse response2) {
        handleSubscribeResponse(response, error, response2);
    }
}
