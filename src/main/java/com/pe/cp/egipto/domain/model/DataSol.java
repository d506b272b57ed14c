/*
 * Pairs a list of ConSolSegment with a list of ConSolCategory, both passed to the only
 * constructor. The lists are stored by reference as given, so later changes the caller makes to
 * them show up here.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class DataSol implements Serializable {

    private List<ConSolSegment> listSegment;
    private List<ConSolCategory> listCategory;

    public DataSol(List<ConSolSegment> listSegment, List<ConSolCategory> listCategory) {
        this.listSegment = listSegment;
        this.listCategory = listCategory;
    }

    public List<ConSolCategory> getListCategory() {
        return listCategory;
    }

    public List<ConSolSegment> getListSegment() {
        return listSegment;
    }

    public void setListCategory(List<ConSolCategory> listCategory) {
        this.listCategory = listCategory;
    }

    public void setListSegment(List<ConSolSegment> listSegment) {
        this.listSegment = listSegment;
    }
}
