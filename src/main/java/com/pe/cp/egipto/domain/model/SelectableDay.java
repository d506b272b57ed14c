/*
 * Pairs a list of blocked days, held as strings, with a DateRange. Both are stored by reference,
 * and no check ties the blocked days to the range.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class SelectableDay implements Serializable {
    private List<String> blockDayList;
    private DateRange dateRange;

    public List<String> getBlockDayList() {
        return blockDayList;
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public void setBlockDayList(List<String> blockDayList) {
        this.blockDayList = blockDayList;
    }

    public void setDateRange(DateRange dateRange) {
        this.dateRange = dateRange;
    }
}
