/*
 * Groups a list of Schedule objects with two boolean flags; the list is held by reference and both
 * flags read false until their setters run.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;
import java.util.List;

public class ScheduleGrouped implements Serializable {

    /**
     * Shared with the caller: the setter keeps the given list, so later edits to it show through
     * getScheduleList.
     */
    private List<Schedule> scheduleList;
    private boolean              showDescription;
    private boolean                topLineTinted;

    public List<Schedule> getScheduleList() {
        return scheduleList;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public boolean isTopLineTinted() {
        return topLineTinted;
    }

    public void setScheduleList(List<Schedule> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
    }

    public void setTopLineTinted(boolean topLineTinted) {
        this.topLineTinted = topLineTinted;
    }

}
