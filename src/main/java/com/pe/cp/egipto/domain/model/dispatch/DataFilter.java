/*
 * Holds the filter choices for a dispatch query: two lists of GroupType, kept apart as the
 * advanced and obligatory groups, and a start calendar value kept as text. Every field starts null
 * and changes only through its setter. The setters keep the caller's list reference rather than a
 * copy, so later edits to that list show through the getters.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class DataFilter implements Serializable {

    /******************************
     Variables
     *****************************/

    private ArrayList<GroupType> groupAdvancedArrayList;
    private ArrayList<GroupType> groupObligatoryArrayList;
    /**
     * Stored as plain text; nothing here parses it or checks its format.
     */
    private String startCalendar;

    /******************************
     Getter
     *****************************/

    public ArrayList<GroupType> getGroupAdvancedArrayList() {
        return groupAdvancedArrayList;
    }

    public ArrayList<GroupType> getGroupObligatoryArrayList() {
        return groupObligatoryArrayList;
    }

    public String getStartCalendar() {
        return startCalendar;
    }

    /******************************
     Setter
     *****************************/

    public void setGroupAdvancedArrayList(ArrayList<GroupType> groupAdvancedArrayList) {
        this.groupAdvancedArrayList = groupAdvancedArrayList;
    }

    public void setGroupObligatoryArrayList(ArrayList<GroupType> groupObligatoryArrayList) {
        this.groupObligatoryArrayList = groupObligatoryArrayList;
    }

    public void setStartCalendar(String startCalendar) {
        this.startCalendar = startCalendar;
    }
}
