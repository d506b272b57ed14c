/*
 * Holds four boundary dates as strings, without parsing. Their format is whatever the caller
 * supplies, and comparing them as strings matches chronological order only if that format sorts
 * that way.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class LimitDate implements Serializable {

    private String dateMinProg;
    private String endDate;
    private String nowDate;
    private String updateDateMax;

    public String getDateMinProg() {
        return dateMinProg;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getUpdateDateMax() {
        return updateDateMax;
    }

    public void setDateMinProg(String dateMinProg) {
        this.dateMinProg = dateMinProg;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setUpdateDateMax(String updateDateMax) {
        this.updateDateMax = updateDateMax;
    }
}
