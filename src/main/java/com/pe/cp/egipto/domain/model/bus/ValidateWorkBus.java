/*
 * Sends TabWork objects through a PublishSubject separate from TabWorkBus, so the two streams of
 * the same type never mix.
 */
package com.pe.cp.egipto.domain.model.bus;

import com.pe.cp.egipto.domain.model.TabWork;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class ValidateWorkBus {
    private static ValidateWorkBus instance;
    private PublishSubject<TabWork> bus = PublishSubject.create();

    public static ValidateWorkBus getInstance() {
        if (instance == null) {
            instance = new ValidateWorkBus();
        }
        return instance;
    }

    public Observable<TabWork> getEvents() {
        return bus;
    }

    /**
     * The same TabWork reference is handed to every current subscriber, so changes one subscriber
     * makes to it are seen by the others.
     */
    public void setEvents(TabWork values) {
        bus.onNext(values);
    }
}
