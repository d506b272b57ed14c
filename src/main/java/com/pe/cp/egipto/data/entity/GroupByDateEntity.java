/*
 * Maps one calendar entry from JSON: a date string and the works scheduled on that date, where
 * each work carries its own list of orders.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupByDateEntity {

    /**
     * Kept as the raw JSON string, and nothing here parses it.
     */
    @SerializedName(value = "date")
    private String date;
    /**
     * Stays null if the "works" key is missing.
     */
    @SerializedName(value = "works")
    private List<GroupByWorkEntity> listGroupByWorkEntity;

    public String getDate() {
        return date;
    }

    public List<GroupByWorkEntity> getListGroupByWorkEntity() {
        return listGroupByWorkEntity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setListGroupByWorkEntity(List<GroupByWorkEntity> listGroupByWorkEntity) {
        this.listGroupByWorkEntity = listGroupByWorkEntity;
    }
}
