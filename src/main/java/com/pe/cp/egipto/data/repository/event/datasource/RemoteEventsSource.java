/*
 * Sends event requests to the remote API. Each method builds the matching call on getServerOne(),
 * inherited from GetToRestApi, wraps it in a ServerRequest and enqueues it with the caller's two
 * callbacks. Results reach the caller only through those callbacks, and no method returns a value.
 * One shared instance is created lazily by getInstance().
 */
package com.pe.cp.egipto.data.repository.event.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.GetEventDetailResponse;
import com.pe.cp.egipto.data.net.response.GetEventsResponse;
import com.pe.cp.egipto.data.net.response.SendQuestionResponse;
import com.pe.cp.egipto.data.net.response.SubscribeToEventResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IEventsDataSource;
import com.pe.cp.egipto.data.request.ProfesionalBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteEventsSource extends GetToRestApi implements IEventsDataSource.IRemoteEventsSource {
    private static RemoteEventsSource INSTANCE;

    /**
     * Synchronized so that two threads making the first call cannot each build an instance; once
     * set, INSTANCE is never replaced.
     */
    public static synchronized RemoteEventsSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteEventsSource();
        return INSTANCE;
    }

    @Override
    public void getEventDetail(String key, int eventCode, CallbackService.SuccessCallback<GetEventDetailResponse> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // The detail lookup sends only the key and event code, while the list and question calls
        // also send a token.
        ServerRequest<GetEventDetailResponse> request = new ServerRequest<>(this.getServerOne().getEventDetailToApi(key, eventCode));
        request.enqueue(onSuccessCallback, onErrorCallback);
    }

    @Override
    public void getEvents(String key, String token, CallbackService.SuccessCallback<GetEventsResponse> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        ServerRequest<GetEventsResponse> request = new ServerRequest<>(this.getServerOne().getEventsToApi(key, token));
        request.enqueue(onSuccessCallback, onErrorCallback);
    }

    @Override
    public void sendQuestioToEvent(String key, String token, int id, String q, CallbackService.SuccessCallback<SendQuestionResponse> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // The event id and question text q are forwarded unchanged, with no check for empty text
        // here.
        ServerRequest<SendQuestionResponse> request = new ServerRequest<>(this.getServerOne().sendQuestionToEvent(key, token, id, q));
        request.enqueue(onSuccessCallback, onErrorCallback);
    }

    @Override
    public void subscribeToEvent(String token, int eventCode, ProfesionalBody body, CallbackService.SuccessCallback<SubscribeToEventResponse> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // Subscription sends the token, event code and body but no key.
        ServerRequest<SubscribeToEventResponse> request = new ServerRequest<>(this.getServerOne().subscribeToEventToApi(token,eventCode,body));
        request.enqueue(onSuccessCallback, onErrorCallback);
    }
}
