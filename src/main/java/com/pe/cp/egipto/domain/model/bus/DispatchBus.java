/*
 * Relays Dispatch values between parts of the app through one shared RxJava PublishSubject.
 * Callers push values with setEvents, and subscribers receive them through getEvents.
 */
package com.pe.cp.egipto.domain.model.bus;

import com.pe.cp.egipto.domain.model.Dispatch;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class DispatchBus {

    private static DispatchBus instance;
    /**
     * A PublishSubject does not replay, so a subscriber only sees values pushed after it
     * subscribed.
     */
    private PublishSubject<Dispatch> bus = PublishSubject.create();

    public static DispatchBus getInstance() {
        if (instance == null) {
            instance = new DispatchBus();
        }
        return instance;
    }

    public Observable<Dispatch> getEvents() {
        return bus;
    }

    public void setEvents(Dispatch values) {
        bus.onNext(values);
    }
}
