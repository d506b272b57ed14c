/*
 * Start and end dates kept as strings; nothing here parses them or checks that the start comes
 * before the end.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class DateRange implements Serializable {

    private String startDate;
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
