/*
 * Holds an id, a title, a subtitle and a list of ButtonOption entries; each field is set through
 * its own setter and nothing is derived.
 */
package com.pe.cp.egipto.domain.model.construction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A titled group of product buttons. Serializable, like the Product that holds it.
 */
public class GroupButtonOption implements Serializable {

    private int id;
    private String title;
    private String subtitle;
    /**
     * ArrayList itself is serializable, but each ButtonOption in it must be too, or writing the
     * group throws NotSerializableException. The setter keeps the caller's list, not a copy.
     */
    private ArrayList<ButtonOption> buttonOptionArrayList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArrayList<ButtonOption> getButtonOptionArrayList() {
        return buttonOptionArrayList;
    }

    public void setButtonOptionArrayList(ArrayList<ButtonOption> buttonOptionArrayList) {
        this.buttonOptionArrayList = buttonOptionArrayList;
    }
}
