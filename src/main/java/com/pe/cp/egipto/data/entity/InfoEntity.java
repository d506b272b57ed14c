package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of an option's "info" list: a text block, a card or a list of detail lines, depending
 * on the option type. details stays null when its key is missing.
 */
public class InfoEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("list_details")
    private ArrayList<String> listDetails;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getButtonText() {
        return buttonText;
    }

    public ArrayList<String> getListDetails() {
        return listDetails;
    }
}
