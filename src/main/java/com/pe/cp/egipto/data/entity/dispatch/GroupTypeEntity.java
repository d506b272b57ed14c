/*
 * One filter group inside DataFilterEntity: an id, code, title and integer type, two Boolean flags
 * for date-range and subtitle display, and a list of FilterTypeEntity options under the key list.
 * Gson fills the fields directly by reflection, so accessor names such as getRangeDate play no
 * part in the mapping.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupTypeEntity implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("list")
    private ArrayList<FilterTypeEntity> filterTypeEntityArrayList;

    @SerializedName("id")
    private String id;

    /**
     * Boxed Boolean, so a missing key leaves null rather than false. Testing the getter's result
     * in an if statement unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("is_range_date")
    private Boolean isRangeDate;

    @SerializedName("is_show_subtitle")
    private Boolean isShowSubTitle;

    @SerializedName("title")
    private String title;

    /**
     * Boxed like the flags, so null signals an absent key rather than 0.
     */
    @SerializedName("type")
    private Integer type;

    public GroupTypeEntity() {}

    public String getCode() {
        return code;
    }

    public ArrayList<FilterTypeEntity> getFilterTypeEntityArrayList() {
        return filterTypeEntityArrayList;
    }

    public String getId() {
        return id;
    }

    public Boolean getRangeDate() {
        return isRangeDate;
    }

    public Boolean getShowSubTitle() {
        return isShowSubTitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilterTypeEntityArrayList(ArrayList<FilterTypeEntity> filterTypeEntityArrayList) {
        this.filterTypeEntityArrayList = filterTypeEntityArrayList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRangeDate(Boolean rangeDate) {
        isRangeDate = rangeDate;
    }

    public void setShowSubTitle(Boolean showSubTitle) {
        isShowSubTitle = showSubTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
