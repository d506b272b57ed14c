/*
 * Publishes WorkForced values through an app-wide PublishSubject. Producers call setEvents and
 * consumers subscribe to getEvents on the single instance.
 */
package com.pe.cp.egipto.domain.model.bus;

import com.pe.cp.egipto.domain.model.document.WorkForced;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class TabWorkChangedBus {

    private static TabWorkChangedBus instance;
    /**
     * Each bus class owns its own subject, so WorkForced events never mix with the TabWork events
     * of the other buses.
     */
    private PublishSubject<WorkForced> bus = PublishSubject.create();

    public static TabWorkChangedBus getInstance() {
        if (instance == null) {
            instance = new TabWorkChangedBus();
        }
        return instance;
    }

    public Observable<WorkForced> getEvents() {
        return bus;
    }

    public void setEvents(WorkForced values) {
        bus.onNext(values);
    }
}
