/*
 * Combines a list of blocked days, kept as raw strings from "blockDays", with a DateRangeEntity
 * from "datesRange". Either is null when its key is absent, and the list getter returns the stored
 * list itself.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectableDayEntity {

    @SerializedName("blockDays")
    private List<String> blockDayList;

    @SerializedName("datesRange")
    private DateRangeEntity dateRangeEntity;

    public List<String> getBlockDayList() {
        return blockDayList;
    }

    public DateRangeEntity getDateRangeEntity() {
        return dateRangeEntity;
    }

    public void setBlockDayList(List<String> blockDayList) {
        this.blockDayList = blockDayList;
    }

    public void setDateRangeEntity(DateRangeEntity dateRangeEntity) {
        this.dateRangeEntity = dateRangeEntity;
    }
}
