/*
 * Bundles one SelectableDay with lists of Modality and Structure, keeping each reference exactly
 * as set. The class does no lookup, sorting or filtering, so callers read the lists in whatever
 * order the setter received them.
 */
package com.pe.cp.egipto.domain.model.programming;

import com.pe.cp.egipto.domain.model.Modality;
import com.pe.cp.egipto.domain.model.SelectableDay;
import com.pe.cp.egipto.domain.model.Structure;

import java.io.Serializable;
import java.util.List;

public class MasterData implements Serializable {

    /**
     * A single object rather than a list; it stays null until setSelectableDay is called.
     */
    private SelectableDay     selectableDay;
    private List<Modality>  modalityList;
    private List<Structure> structureList;

    public List<Modality> getModalityList() {
        return modalityList;
    }

    public SelectableDay getSelectableDay() {
        return selectableDay;
    }

    public List<Structure> getStructureList() {
        return structureList;
    }

    public void setModalityList(List<Modality> modalityList) {
        this.modalityList = modalityList;
    }

    public void setSelectableDay(SelectableDay selectableDay) {
        this.selectableDay = selectableDay;
    }

    public void setStructureList(List<Structure> structureList) {
        this.structureList = structureList;
    }

}
