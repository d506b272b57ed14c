/*
 * Serializable product record: id, category, name, description, logo and url, lists of phone
 * numbers and photo strings, a dealer list, two option lists from the construction package, and a
 * showDealers flag. Accessors store and return every value and list reference unchanged, and all
 * lists stay null until set.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.domain.model.construction.ExpandableOption;
import com.pe.cp.egipto.domain.model.construction.GroupButtonOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Product implements Serializable {
    private int category;
    /**
     * Declared as ArrayList, not List, so setDealerArrayList accepts only an ArrayList, and
     * callers holding another List type must copy it first.
     */
    private ArrayList<Dealer> dealerArrayList;
    private String description;
    /**
     * The two option lists are also ArrayList-typed, with the same constraint on their setters.
     */
    private ArrayList<ExpandableOption> expandableOptionArrayList;
    private ArrayList<GroupButtonOption> groupButtonOptionArrayList;
    /**
     * Primitive int, 0 until set.
     */
    private int id;
    /**
     * These two are typed as List, so any List implementation can be stored.
     */
    private List<String> listNumbersPhone;
    private List<String> listPhotos;
    private String logo;
    private String name;
    /**
     * Primitive, false by default; the class doesn't check it against dealerArrayList, so it can
     * be true while that list is null or empty.
     */
    private boolean showDealers;
    private String url;

    public int getCategory() {
        return category;
    }

    public ArrayList<Dealer> getDealerArrayList() {
        return dealerArrayList;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ExpandableOption> getExpandableOptionArrayList() {
        return expandableOptionArrayList;
    }

    public ArrayList<GroupButtonOption> getGroupButtonOptionArrayList() {
        return groupButtonOptionArrayList;
    }

    public int getId() {
        return id;
    }

    public List<String> getListNumbersPhone() {
        return listNumbersPhone;
    }

    public List<String> getListPhotos() {
        return listPhotos;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowDealers() {
        return showDealers;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDealerArrayList(ArrayList<Dealer> dealerArrayList) {
        this.dealerArrayList = dealerArrayList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpandableOptionArrayList(ArrayList<ExpandableOption> expandableOptionArrayList) {
        this.expandableOptionArrayList = expandableOptionArrayList;
    }

    public void setGroupButtonOptionArrayList(ArrayList<GroupButtonOption> groupButtonOptionArrayList) {
        this.groupButtonOptionArrayList = groupButtonOptionArrayList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListNumbersPhone(List<String> listNumbersPhone) {
        this.listNumbersPhone = listNumbersPhone;
    }

    public void setListPhotos(List<String> listPhotos) {
        this.listPhotos = listPhotos;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowDealers(boolean showDealers) {
        this.showDealers = showDealers;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
