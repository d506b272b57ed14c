/*
 * Routes TrackingAction events through a single PublishSubject singleton. setEvents pushes an
 * action and getEvents exposes the stream.
 */
package com.pe.cp.egipto.domain.model.bus;

import com.pe.cp.egipto.domain.model.TrackingAction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class TrackingBus {

    private static TrackingBus instance;
    private PublishSubject<TrackingAction> bus = PublishSubject.create();

    public static TrackingBus getInstance() {
        if (instance == null) {
            instance = new TrackingBus();
        }
        return instance;
    }

    /**
     * Every call returns the same subject, so all subscribers see one stream of actions.
     */
    public Observable<TrackingAction> getEvents() {
        return bus;
    }

    public void setEvents(TrackingAction values) {
        bus.onNext(values);
    }
}
