/*
 * Splits WorkOption entries into an active list and an inactive list, stored exactly as passed in
 * and null until set. Nothing stops one option from appearing in both lists. It does not implement
 * Serializable.
 */
package com.pe.cp.egipto.domain.model.document;

import com.pe.cp.egipto.domain.model.WorkOption;

import java.util.ArrayList;

public class GroupListWork {
    private ArrayList<WorkOption> listWorkActive;
    private ArrayList<WorkOption> listWorkInactive;
    public GroupListWork() { }

    public ArrayList<WorkOption> getListWorkActive() {
        return listWorkActive;
    }

    public ArrayList<WorkOption> getListWorkInactive() {
        return listWorkInactive;
    }

    public void setListWorkActive(ArrayList<WorkOption> listWorkActive) {
        this.listWorkActive = listWorkActive;
    }

    public void setListWorkInactive(ArrayList<WorkOption> listWorkInactive) {
        this.listWorkInactive = listWorkInactive;
    }
}
