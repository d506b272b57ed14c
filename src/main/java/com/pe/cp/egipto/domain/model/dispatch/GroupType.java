/*
 * Describes one filter group: its code, id, title and numeric type, a list of FilterType entries,
 * and optional start and end dates kept as text. The two plain booleans start false, while the
 * show-subtitle flag is a Boolean wrapper that starts null. Setters store what they get and
 * getters return it unchanged, so nothing here checks that the dates agree with the range flag.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupType implements Serializable {

    /******************************
     Variables
     *****************************/

    private String code;
    private String endDate;
    private ArrayList<FilterType> filterTypeArrayList;
    private String id;
    private boolean isExpanded;
    /**
     * Nothing ties this flag to startDate or endDate; either date can be set or null whatever its
     * value.
     */
    private boolean isRangeDate;
    /**
     * As a wrapper it can be null, in which case getShowSubTitle returns null and unboxing that
     * result into a boolean throws NullPointerException.
     */
    private Boolean isShowSubTitle;
    private String startDate;
    private String title;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;

    /******************************
     Getter
     *****************************/

    public String getCode() {
        return code;
    }

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<FilterType> getFilterTypeArrayList() {
        return filterTypeArrayList;
    }

    public String getId() {
        return id;
    }

    public Boolean getShowSubTitle() {
        return isShowSubTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isRangeDate() {
        return isRangeDate;
    }

    /******************************
     Setter
     *****************************/

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFilterTypeArrayList(ArrayList<FilterType> filterTypeArrayList) {
        this.filterTypeArrayList = filterTypeArrayList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRangeDate(boolean rangeDate) {
        isRangeDate = rangeDate;
    }

    public void setShowSubTitle(Boolean showSubTitle) {
        isShowSubTitle = showSubTitle;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
