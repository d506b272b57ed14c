/*
 * Shares Boolean notifications through one lazily created bus that wraps an RxJava PublishSubject.
 */
package com.pe.cp.egipto.domain.model.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class NewSchedulingBus {

    private static NewSchedulingBus instance;
    private PublishSubject<Boolean> bus = PublishSubject.create();

    public static NewSchedulingBus getInstance() {
        if (instance == null) {
            instance = new NewSchedulingBus();
        }
        return instance;
    }

    /**
     * Returns the subject typed only as an Observable, so holders of this reference can subscribe
     * but emit through setEvents.
     */
    public Observable<Boolean> getEvents() {
        return bus;
    }

    public void setEvents(Boolean values) {
        bus.onNext(values);
    }
}
