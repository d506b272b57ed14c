/*
 * Carries four limit dates as strings from the keys date_now, date_end, date_min_prog and
 * date_update_max; MasterEntity reads this object from its "dates" key.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class LimitDateEntity {

    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters, and all four stay raw strings that are never parsed here.
     */
    @SerializedName(value = "date_now")
    String nowDate;
    @SerializedName(value = "date_end")
    String endDate;
    @SerializedName(value = "date_min_prog")
    String dateMinProg;
    @SerializedName(value = "date_update_max")
    String updateDateMax;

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
