/*
 * Top-level banner model that Gson builds from JSON. It combines a background, a list of buttons,
 * a list of title texts and one paragraph text with alignment and type strings. The Java names
 * differ from the keys where the JSON uses button and title for arrays.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerEntity {

    @SerializedName("align")
    private String align;

    @SerializedName("background")
    private BackgroundEntity background;

    /**
     * The key is singular, but the value must be a JSON array; a single object here makes Gson
     * throw and abandon the parse.
     */
    @SerializedName("button")
    private List<ButtonEntity> buttonList;

    @SerializedName("title")
    private List<TextEntity> listTitle;

    @SerializedName("paragraph")
    private TextEntity paragraph;

    @SerializedName("type")
    private String type;

    public BannerEntity() {}

    public String getAlign() {
        return align;
    }

    public BackgroundEntity getBackground() {
        return background;
    }

    /**
     * Returns the stored list itself, so changes a caller makes are seen by every holder of this
     * entity.
     */
    public List<ButtonEntity> getButtonList() {
        return buttonList;
    }

    public List<TextEntity> getListTitle() {
        return listTitle;
    }

    public TextEntity getParagraph() {
        return paragraph;
    }

    public String getType() {
        return type;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setBackground(BackgroundEntity background) {
        this.background = background;
    }

    public void setButtonList(List<ButtonEntity> buttonList) {
        this.buttonList = buttonList;
    }

    public void setListTitle(List<TextEntity> listTitle) {
        this.listTitle = listTitle;
    }

    public void setParagraph(TextEntity paragraph) {
        this.paragraph = paragraph;
    }

    public void setType(String type) {
        this.type = type;
    }
}
