/*
 * Groups a named set of FilterDispatch items with an expanded flag, so a caller can hold one
 * filter section and whether it is shown open. The explicit no-argument constructor leaves the
 * list and name null and the flag false until the setters run.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupFilter implements Serializable {

    /******************************
     Variables
     *****************************/

    private ArrayList<FilterDispatch> filtersItems;
    private String groupFilterName;
    /**
     * Read through isExpanded and written through setExpanded, which JavaBeans tools treat as the
     * property expanded.
     */
    private boolean isExpanded;

    public GroupFilter() {
    }

    /******************************
     Getter
     *****************************/

    public ArrayList<FilterDispatch> getFiltersItems() {
        return filtersItems;
    }

    public String getGroupFilterName() {
        return groupFilterName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /******************************
     Setter
     *****************************/

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFiltersItems(ArrayList<FilterDispatch> filtersItems) {
        this.filtersItems = filtersItems;
    }

    public void setGroupFilterName(String groupFilterName) {
        this.groupFilterName = groupFilterName;
    }
}
