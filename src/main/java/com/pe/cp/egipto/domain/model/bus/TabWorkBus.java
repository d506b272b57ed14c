/*
 * Passes single TabWork objects from emitters to subscribers through one shared PublishSubject,
 * reached via getInstance.
 */
package com.pe.cp.egipto.domain.model.bus;

import com.pe.cp.egipto.domain.model.TabWork;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class TabWorkBus {

    private static TabWorkBus instance;
    private PublishSubject<TabWork> bus = PublishSubject.create();

    public static TabWorkBus getInstance() {
        if (instance == null) {
            instance = new TabWorkBus();
        }
        return instance;
    }

    public Observable<TabWork> getEvents() {
        return bus;
    }

    /**
     * onNext delivers to the current subscribers on the calling thread. If nobody is subscribed,
     * the value is dropped.
     */
    public void setEvents(TabWork values) {
        bus.onNext(values);
    }
}
