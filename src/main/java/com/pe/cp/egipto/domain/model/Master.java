/*
 * Bundles scheduling reference data: excluded days, holidays, limit dates, frequencies, older
 * structures and a count of schedulings. Unlike the LimitDate and Frequency objects it holds, this
 * class is not Serializable.
 */
package com.pe.cp.egipto.domain.model;

import java.util.ArrayList;

public class Master {

    /**
     * Both arrays are stored and returned as the same references, so changes a caller makes to the
     * array it was given, or got back, also appear in this object.
     */
    private String[] arrDaysExcluded;
    private String[] arrHolidays;
    private LimitDate limitDate;
    private ArrayList<Frequency> listFrequency;
    private ArrayList<OldStructure> listOldStructure;
    /**
     * An int that reads 0 until setNumSchedulings is called, so an unset count cannot be told
     * apart from zero.
     */
    private int numSchedulings;

    public String[] getArrDaysExcluded() {
        return arrDaysExcluded;
    }

    public String[] getArrHolidays() {
        return arrHolidays;
    }

    public LimitDate getLimitDate() {
        return limitDate;
    }

    public ArrayList<Frequency> getListFrequency() {
        return listFrequency;
    }

    public ArrayList<OldStructure> getListOldStructure() {
        return listOldStructure;
    }

    public int getNumSchedulings() {
        return numSchedulings;
    }

    public void setArrDaysExcluded(String[] arrDaysExcluded) {
        this.arrDaysExcluded = arrDaysExcluded;
    }

    public void setArrHolidays(String[] arrHolidays) {
        this.arrHolidays = arrHolidays;
    }

    public void setLimitDate(LimitDate limitDate) {
        this.limitDate = limitDate;
    }

    public void setListFrequency(ArrayList<Frequency> listFrequency) {
        this.listFrequency = listFrequency;
    }

    public void setListOldStructure(ArrayList<OldStructure> listOldStructure) {
        this.listOldStructure = listOldStructure;
    }

    public void setNumSchedulings(int numSchedulings) {
        this.numSchedulings = numSchedulings;
    }
}
