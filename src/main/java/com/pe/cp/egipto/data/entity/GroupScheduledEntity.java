/*
 * Receives the schedule in two shapes at once: "list" holds works with their orders, and
 * "calendar" holds dates, each with that date's works and orders.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupScheduledEntity {

    @SerializedName(value = "list")
    private List<GroupByWorkEntity> listGroupByWorkEntity;
    /**
     * Gson builds separate GroupByWorkEntity instances here and under "list", even for the same
     * work, so changing one does not change the other.
     */
    @SerializedName(value = "calendar")
    private List<GroupByDateEntity> listGroupByDateEntity;

    public List<GroupByDateEntity> getListGroupByDateEntity() {
        return listGroupByDateEntity;
    }

    public List<GroupByWorkEntity> getListGroupByWorkEntity() {
        return listGroupByWorkEntity;
    }

    public void setListGroupByDateEntity(List<GroupByDateEntity> listGroupByDateEntity) {
        this.listGroupByDateEntity = listGroupByDateEntity;
    }

    public void setListGroupByWorkEntity(List<GroupByWorkEntity> listGroupByWorkEntity) {
        this.listGroupByWorkEntity = listGroupByWorkEntity;
    }
}
