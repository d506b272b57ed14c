/*
 * Pairs an employment id with a list of EmployentModeInfo entries as a Serializable bean.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmploymentMode implements Serializable {

    private String employmentId;
    /**
     * Starts as an empty list, so getListEmploymentInfo returns non-null until the setter is given
     * null. The setter keeps the caller's list itself.
     */
    private List<EmployentModeInfo> listEmploymentInfo = new ArrayList<>();

    public String getEmploymentId() {
        return employmentId;
    }

    public List<EmployentModeInfo> getListEmploymentInfo() {
        return listEmploymentInfo;
    }

    public void setEmploymentId(String employmentId) {
        this.employmentId = employmentId;
    }

    public void setListEmploymentInfo(List<EmployentModeInfo> listEmploymentInfo) {
        this.listEmploymentInfo = listEmploymentInfo;
    }
}
