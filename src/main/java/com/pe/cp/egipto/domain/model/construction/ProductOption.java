/*
 * Groups everything about one product: an id, name, description and URL, and lists of buttons,
 * photos, dealers, phone numbers and expandable options. It is a serializable bean whose accessors
 * store and return values as given, without copying them.
 */
package com.pe.cp.egipto.domain.model.construction;

import com.pe.cp.egipto.domain.model.Dealer;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductOption implements Serializable {

    /**
     * The id here is a String, unlike the int id of ExpandableOption and the Integer ids of
     * ButtonOption, so comparisons across these types need a conversion.
     */
    private String id;
    /**
     * This flag defaults to false when never set.
     */
    private boolean showDealers;
    private String name;
    private String description;
    /**
     * Each list is stored as the reference passed in and returned as is, so a caller that edits a
     * returned list changes this product's data.
     */
    private ArrayList<ButtonOption> listButtonOption;
    private ArrayList<String> listPhotos;
    private String url;
    private ArrayList<Dealer> listDealers;
    private ArrayList<String> listNumberPhone;
    private ArrayList<ExpandableOption> listExpandableOption;

    /**
     * Leaves all references null and showDealers false. Callers must set a list before iterating
     * over it.
     */
    public ProductOption() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<ButtonOption> getListButtonOption() {
        return listButtonOption;
    }

    public void setListButtonOption(ArrayList<ButtonOption> listButtonOption) {
        this.listButtonOption = listButtonOption;
    }

    public ArrayList<Dealer> getListDealers() {
        return listDealers;
    }

    public void setListDealers(ArrayList<Dealer> listDealers) {
        this.listDealers = listDealers;
    }

    public ArrayList<String> getListNumberPhone() {
        return listNumberPhone;
    }

    public void setListNumberPhone(ArrayList<String> listNumberPhone) {
        this.listNumberPhone = listNumberPhone;
    }

    public ArrayList<String> getListPhotos() {
        return listPhotos;
    }

    public void setListPhotos(ArrayList<String> listPhotos) {
        this.listPhotos = listPhotos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowDealers() {
        return showDealers;
    }

    public void setShowDealers(boolean showDealers) {
        this.showDealers = showDealers;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null until setListExpandableOption has been called.
     */
    public ArrayList<ExpandableOption> getListExpandableOption() {
        return listExpandableOption;
    }

    public void setListExpandableOption(ArrayList<ExpandableOption> listExpandableOption) {
        this.listExpandableOption = listExpandableOption;
    }
}
