/*
 * Describes a structure by name and code together with a list of Frequency entries. The list is
 * stored and returned by reference, so changes made through the getter reach this object.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class Structure implements Serializable {
    private String structureName;
    private String structureCode;
    private List<Frequency> frequencyList;

    public List<Frequency> getFrequencyList() {
        return frequencyList;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setFrequencyList(List<Frequency> frequencyList) {
        this.frequencyList = frequencyList;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }
}
