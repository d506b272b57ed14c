/*
 * Carries Boolean signals through one app-wide PublishSubject. Emitters call setEvents and
 * listeners subscribe via getEvents.
 */
package com.pe.cp.egipto.domain.model.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class MixerBus {

    private static MixerBus instance;
    private PublishSubject<Boolean> bus = PublishSubject.create();

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all
     * callers share one subject.
     */
    public static MixerBus getInstance() {
        if (instance == null) {
            instance = new MixerBus();
        }
        return instance;
    }

    public Observable<Boolean> getEvents() {
        return bus;
    }

    public void setEvents(Boolean values) {
        bus.onNext(values);
    }
}
