/*
 * Describes one option read by Gson: id, title, photo, an int type under "type_info", and three
 * ArrayList fields holding InfoEntity items, photo strings and VideoEntity items. ProductEntity
 * holds a list of these under "options".
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OptionEntity {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "photo")
    private String photo;
    /**
     * Key type_info is stored as typeOption, and as a plain int a missing key reads as 0.
     */
    @SerializedName(value = "type_info")
    private int typeOption;
    /**
     * Declared as ArrayList rather than List, which Gson fills directly, and it is null if the key
     * is absent.
     */
    @SerializedName(value = "info")
    private ArrayList<InfoEntity> infoEntities;
    /**
     * Separate from the single "photo" key, so neither value fills the other.
     */
    @SerializedName(value = "array_photos")
    private ArrayList<String> listPhotos;
    @SerializedName(value = "array_videos")
    private ArrayList<VideoEntity> videoEntities;

    public int getId() {
        return id;
    }

    public ArrayList<InfoEntity> getInfoEntities() {
        return infoEntities;
    }

    public ArrayList<String> getListPhotos() {
        return listPhotos;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeOption() {
        return typeOption;
    }

    public ArrayList<VideoEntity> getVideoEntities() {
        return videoEntities;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfoEntities(ArrayList<InfoEntity> infoEntities) {
        this.infoEntities = infoEntities;
    }

    public void setListPhotos(ArrayList<String> listPhotos) {
        this.listPhotos = listPhotos;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOption(int typeOption) {
        this.typeOption = typeOption;
    }

    public void setVideoEntities(ArrayList<VideoEntity> videoEntities) {
        this.videoEntities = videoEntities;
    }
}
