/*
 * Groups the mixers that carry one material. It stores a total quantity and a unit as strings,
 * plus an expanded flag for showing or hiding the mixer list.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.util.ArrayList;

public class GroupMaterialsTracking {

    private String material;
    private String quantityTotal;
    private String unit;
    /**
     * Stored by reference without copying; null until setListMixers is called.
     */
    private ArrayList<Mixer> listMixers;

    /**
     * False by default, so a new group starts collapsed; the only accessors are isExpanded and
     * setExpanded.
     */
    private boolean isExpanded;

    public GroupMaterialsTracking() {
    }

    public ArrayList<Mixer> getListMixers() {
        return listMixers;
    }

    public String getMaterial() {
        return material;
    }

    public String getQuantityTotal() {
        return quantityTotal;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setListMixers(ArrayList<Mixer> listMixers) {
        this.listMixers = listMixers;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setQuantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
