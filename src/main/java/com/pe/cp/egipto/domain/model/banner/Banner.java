/*
 * Describes one banner: alignment, type, background, buttons, title pieces and a paragraph. The
 * title is a list of Text, so each piece carries its own Config, while the paragraph is a single
 * Text. Nested objects are stored by reference, and serializing a Banner also serializes its
 * Background, Buttons and Texts.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;
import java.util.ArrayList;

public class Banner implements Serializable {

    /**
     * Free-form strings; this class does not limit their allowed values.
     */
    private String align;
    private Background background;
    /**
     * Null until set, not an empty list, so callers must check before looping over it.
     */
    private ArrayList<Button> listButtons;
    private ArrayList<Text> listTitle;
    private Text paragraph;
    private String type;

    public String getAlign() {
        return align;
    }

    public Background getBackground() {
        return background;
    }

    public ArrayList<Button> getListButtons() {
        return listButtons;
    }

    public ArrayList<Text> getListTitle() {
        return listTitle;
    }

    public Text getParagraph() {
        return paragraph;
    }

    public String getType() {
        return type;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setListButtons(ArrayList<Button> listButtons) {
        this.listButtons = listButtons;
    }

    public void setListTitle(ArrayList<Text> listTitle) {
        this.listTitle = listTitle;
    }

    public void setParagraph(Text paragraph) {
        this.paragraph = paragraph;
    }

    public void setType(String type) {
        this.type = type;
    }

}
