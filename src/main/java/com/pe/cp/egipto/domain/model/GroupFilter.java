/*
 * Holds three option lists, of Frequency, Material and Struct values. Each list stays null until
 * its setter is called, and each getter returns the stored instance.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupFilter implements Serializable {

    /**
     * Frequency and Material both return their name from toString, so components that render items
     * that way show names.
     */
    private ArrayList<Frequency> listFrequency;
    private ArrayList<Material> listMaterial;
    private ArrayList<Struct> listStructure;

    public ArrayList<Frequency> getListFrequency() {
        return listFrequency;
    }

    public ArrayList<Material> getListMaterial() {
        return listMaterial;
    }

    public ArrayList<Struct> getListStructure() {
        return listStructure;
    }

    public void setListFrequency(ArrayList<Frequency> listFrequency) {
        this.listFrequency = listFrequency;
    }

    public void setListMaterial(ArrayList<Material> listMaterial) {
        this.listMaterial = listMaterial;
    }

    public void setListStructure(ArrayList<Struct> listStructure) {
        this.listStructure = listStructure;
    }
}
