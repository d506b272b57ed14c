/*
 * Mutable Gson model of a start date and an end date held as plain strings, with no parsing and no
 * check that the start comes before the end.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class DateRangeEntity {

    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
