/*
 * Filter definition for dispatch records: two lists of GroupTypeEntity groups, read from
 * filter_advanced and filter_obligatory, plus a start_calendar string. Gson fills it from JSON.
 * Because it is Serializable, the whole tree can go through Java serialization, provided every
 * nested element is serializable too.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataFilterEntity implements Serializable {

    @SerializedName("filter_advanced")
    private ArrayList<GroupTypeEntity> groupTypeAdvancedEntityArrayList;

    @SerializedName("filter_obligatory")
    private ArrayList<GroupTypeEntity> groupTypeObligatoryEntityArrayList;

    /**
     * Kept as the raw string from JSON; no date parsing or format check happens here.
     */
    @SerializedName("start_calendar")
    private String startCalendar;

    public DataFilterEntity() {}

    public ArrayList<GroupTypeEntity> getGroupTypeAdvancedEntityArrayList() {
        return groupTypeAdvancedEntityArrayList;
    }

    public ArrayList<GroupTypeEntity> getGroupTypeObligatoryEntityArrayList() {
        return groupTypeObligatoryEntityArrayList;
    }

    public String getStartCalendar() {
        return startCalendar;
    }

    public void setGroupTypeAdvancedEntityArrayList(ArrayList<GroupTypeEntity> groupTypeAdvancedEntityArrayList) {
        this.groupTypeAdvancedEntityArrayList = groupTypeAdvancedEntityArrayList;
    }

    public void setGroupTypeObligatoryEntityArrayList(ArrayList<GroupTypeEntity> groupTypeObligatoryEntityArrayList) {
        this.groupTypeObligatoryEntityArrayList = groupTypeObligatoryEntityArrayList;
    }

    public void setStartCalendar(String startCalendar) {
        this.startCalendar = startCalendar;
    }
}
