/*
 * Sorts EventGroup lists into future, past and today buckets. Unlike EventGroup, this holder is
 * not Serializable.
 */
package com.pe.cp.egipto.domain.model;

import java.util.ArrayList;

public class EventsGrouped {

    private ArrayList<EventGroup> groupsFuture;
    private ArrayList<EventGroup> groupsPast;
    private ArrayList<EventGroup> groupsToday;


    /**
     * Fills only the future and past lists. groupsToday stays null until setGroupsToday is called,
     * so getGroupsToday may return null.
     */
    public EventsGrouped(ArrayList<EventGroup> groupsFuture, ArrayList<EventGroup> groupsPast) {
        this.groupsFuture = groupsFuture;
        this.groupsPast = groupsPast;
    }

    public ArrayList<EventGroup> getGroupsFuture() {
        return groupsFuture;
    }

    public ArrayList<EventGroup> getGroupsPast() {
        return groupsPast;
    }

    public ArrayList<EventGroup> getGroupsToday() {
        return groupsToday;
    }

    public void setGroupsFuture(ArrayList<EventGroup> groupsFuture) {
        this.groupsFuture = groupsFuture;
    }

    public void setGroupsPast(ArrayList<EventGroup> groupsPast) {
        this.groupsPast = groupsPast;
    }

    public void setGroupsToday(ArrayList<EventGroup> groupsToday) {
        this.groupsToday = groupsToday;
    }
}
