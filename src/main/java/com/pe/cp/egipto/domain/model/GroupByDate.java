/*
 * Groups GroupByWork entries under one date string. The list is null until its setter runs, and
 * the same instance is stored and returned.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupByDate implements Serializable {

    private String date;
    private ArrayList<GroupByWork> listGroupByWork;

    public String getDate() {
        return date;
    }

    public ArrayList<GroupByWork> getListGroupByWork() {
        return listGroupByWork;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setListGroupByWork(ArrayList<GroupByWork> listGroupByWork) {
        this.listGroupByWork = listGroupByWork;
    }
}
