/*
 * Splits GroupDispatch entries into two separate lists, active and history, each set on its own.
 * Both start null, and nothing here keeps an entry out of both lists at once.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DataDispatch implements Serializable {

    /**
     * The getters return the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    private ArrayList<GroupDispatch> groupDispatchActiveArrayList;
    private ArrayList<GroupDispatch> groupDispatchHistoryArrayList;

    public ArrayList<GroupDispatch> getGroupDispatchActiveArrayList() {
        return groupDispatchActiveArrayList;
    }

    public ArrayList<GroupDispatch> getGroupDispatchHistoryArrayList() {
        return groupDispatchHistoryArrayList;
    }

    public void setGroupDispatchActiveArrayList(ArrayList<GroupDispatch> groupDispatchActiveArrayList) {
        this.groupDispatchActiveArrayList = groupDispatchActiveArrayList;
    }

    public void setGroupDispatchHistoryArrayList(ArrayList<GroupDispatch> groupDispatchHistoryArrayList) {
        this.groupDispatchHistoryArrayList = groupDispatchHistoryArrayList;
    }
}
