/*
 * Carries two lists built elsewhere, one of GroupByWork and one of GroupByDate, both passed to the
 * only constructor. There is no no-argument constructor, so each instance starts with whatever
 * lists the caller supplies, including null.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DataByScheduling implements Serializable {

    private ArrayList<GroupByWork> listGroupByWork;
    private ArrayList<GroupByDate> listGroupByDate;

    public DataByScheduling(ArrayList<GroupByWork> listGroupByWork, ArrayList<GroupByDate> listGroupByDate) {
        this.listGroupByWork = listGroupByWork;
        this.listGroupByDate = listGroupByDate;
    }

    public ArrayList<GroupByDate> getListGroupByDate() {
        return listGroupByDate;
    }

    public ArrayList<GroupByWork> getListGroupByWork() {
        return listGroupByWork;
    }

    public void setListGroupByDate(ArrayList<GroupByDate> listGroupByDate) {
        this.listGroupByDate = listGroupByDate;
    }

    public void setListGroupByWork(ArrayList<GroupByWork> listGroupByWork) {
        this.listGroupByWork = listGroupByWork;
    }
}
