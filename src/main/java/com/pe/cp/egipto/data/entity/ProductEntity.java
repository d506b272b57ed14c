/*
 * Describes a product read by Gson: id, category, name, logo, description, url, photos, phone
 * numbers, options, button groups and dealers, plus a Boolean show_dealers flag. Category and name
 * also accept the alternate keys categoria and nombre on input. The list fields are ArrayList and
 * stay null when their key is missing.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductEntity {

    @SerializedName(value = "id")
    private int id;
    /**
     * When reading, Gson accepts either "category" or "categoria", but it always writes
     * "category"; name works the same way with "nombre".
     */
    @SerializedName(alternate = "categoria", value = "category")
    private int category;
    @SerializedName(alternate = "nombre", value = "name")
    private String name;
    @SerializedName(value = "logo")
    private String logo;
    /**
     * Each OptionEntity carries its own info, photo and video lists.
     */
    @SerializedName(value = "options")
    private ArrayList<OptionEntity> optionEntityArrayList;
    @SerializedName(value = "group_buttons")
    private ArrayList<GroupButtonOptionEntity> groupButtonOptionEntityArrayList;
    /**
     * Image references are kept as plain strings, and nothing here loads or checks them.
     */
    @SerializedName(value = "photos")
    private ArrayList<String> listPhotos;
    @SerializedName(value = "description")
    private String description;
    /**
     * Phone numbers stay strings, which keeps the leading zeros or plus sign that a numeric type
     * would drop.
     */
    @SerializedName(value = "phone_contact")
    private ArrayList<String> listNumbersPhone;
    @SerializedName(value = "url")
    private String url;
    /**
     * Boolean, not boolean, so it can be true, false, or null when the key is missing, and
     * unboxing null in a condition throws NullPointerException.
     */
    @SerializedName(value = "show_dealers")
    private Boolean showDealers;
    /**
     * Filled independently of show_dealers, since nothing here ties the list to the flag.
     */
    @SerializedName(value = "dealers")
    private ArrayList<DealersEntity> dealersEntity;

    public int getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public ArrayList<DealersEntity> getDealersEntity() {
        return dealersEntity;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<GroupButtonOptionEntity> getGroupButtonOptionEntityArrayList() {
        return groupButtonOptionEntityArrayList;
    }

    public ArrayList<String> getListNumbersPhone() {
        return listNumbersPhone;
    }

    public ArrayList<String> getListPhotos() {
        return listPhotos;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public ArrayList<OptionEntity> getOptionEntityArrayList() {
        return optionEntityArrayList;
    }

    public Boolean getShowDealers() {
        return showDealers;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDealersEntity(ArrayList<DealersEntity> dealersEntity) {
        this.dealersEntity = dealersEntity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupButtonOptionEntityArrayList(
            ArrayList<GroupButtonOptionEntity> groupButtonOptionEntityArrayList) {
        this.groupButtonOptionEntityArrayList = groupButtonOptionEntityArrayList;
    }

    public void setListNumbersPhone(ArrayList<String> listNumbersPhone) {
        this.listNumbersPhone = listNumbersPhone;
    }

    public void setListPhotos(ArrayList<String> listPhotos) {
        this.listPhotos = listPhotos;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionEntityArrayList(ArrayList<OptionEntity> optionEntityArrayList) {
        this.optionEntityArrayList = optionEntityArrayList;
    }

    public void setShowDealers(Boolean showDealers) {
        this.showDealers = showDealers;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
