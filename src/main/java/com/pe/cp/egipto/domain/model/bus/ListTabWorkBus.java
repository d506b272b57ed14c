/*
 * Broadcasts whole ArrayList batches of TabWork through a single shared PublishSubject.
 * getInstance gives the one bus, setEvents emits a list, and getEvents lets observers subscribe.
 */
package com.pe.cp.egipto.domain.model.bus;

import com.pe.cp.egipto.domain.model.TabWork;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

public class ListTabWorkBus {
    private static ListTabWorkBus instance;
    private PublishSubject<ArrayList<TabWork>> bus = PublishSubject.create();

    public static  ListTabWorkBus getInstance() {
        if (instance == null) {
            instance = new  ListTabWorkBus();
        }
        return instance;
    }

    public Observable<ArrayList<TabWork>> getEvents() {
        return bus;
    }

    /**
     * The list is passed by reference, so subscribers get the same ArrayList the caller holds, and
     * later edits to it are visible to them.
     */
    public void setEvents(ArrayList<TabWork> values) {
        bus.onNext(values);
    }
}
