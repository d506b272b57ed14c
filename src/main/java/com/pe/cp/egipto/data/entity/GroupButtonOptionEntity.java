package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A titled group of product buttons ("group_buttons" of a product). The button list stays null
 * when its key is missing.
 */
public class GroupButtonOptionEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("buttons")
    private ArrayList<ButtonEntity> buttonEntityArrayList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<ButtonEntity> getButtonEntityArrayList() {
        return buttonEntityArrayList;
    }
}
