/*
 * Describes one expandable entry with a title, a photo, lists of info, photo and video items, a
 * numeric id and type, and an expanded flag. It is a serializable bean with plain accessors only.
 */
package com.pe.cp.egipto.domain.model.construction;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpandableOption implements Serializable {

    /**
     * List fields are null until set. The getters return the stored list itself, so changes a
     * caller makes to it also change this object.
     */
    private ArrayList<InfoOption> listInfoOption;
    private String photo;
    /**
     * The primitive ints id and typeOption default to 0, so a value of 0 cannot be told apart from
     * one that was never set.
     */
    private int id;
    private ArrayList<String> listPhotos;
    private boolean isExpanded;
    private ArrayList<VideoOption> listVideos;
    private String title;
    private int typeOption;

    public ExpandableOption() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<InfoOption> getListInfoOption() {
        return listInfoOption;
    }

    public void setListInfoOption(ArrayList<InfoOption> listInfoOption) {
        this.listInfoOption = listInfoOption;
    }

    public ArrayList<String> getListPhotos() {
        return listPhotos;
    }

    public void setListPhotos(ArrayList<String> listPhotos) {
        this.listPhotos = listPhotos;
    }

    public ArrayList<VideoOption> getListVideos() {
        return listVideos;
    }

    public void setListVideos(ArrayList<VideoOption> listVideos) {
        this.listVideos = listVideos;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeOption() {
        return typeOption;
    }

    public void setTypeOption(int typeOption) {
        this.typeOption = typeOption;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * This is the only way to change the expanded flag. The parameter name drops the "is" prefix
     * that the field keeps.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
