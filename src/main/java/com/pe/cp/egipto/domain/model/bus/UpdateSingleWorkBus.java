/*
 * Emits Boolean signals through one shared PublishSubject, obtained with getInstance, fed by
 * setEvents and observed with getEvents.
 */
package com.pe.cp.egipto.domain.model.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class UpdateSingleWorkBus {

    private static UpdateSingleWorkBus instance;
    private PublishSubject<Boolean> bus = PublishSubject.create();

    public static UpdateSingleWorkBus getInstance() {
        if (instance == null) {
            instance = new UpdateSingleWorkBus();
        }
        return instance;
    }

    public Observable<Boolean> getEvents() {
        return bus;
    }

    /**
     * Subscribers that join later do not receive this value, because the subject keeps no history.
     */
    public void setEvents(Boolean values) {
        bus.onNext(values);
    }

}
