/*
 * Stores seven independent fields, and nothing here chooses between the card and list forms. Which
 * fields are filled depends on whoever builds the entry, and the unused ones stay null.
 */
package com.pe.cp.egipto.domain.model.construction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One information entry of a product option: a card (image, texts, button and link) or a titled
 * list of detail lines. Serializable, like the ExpandableOption that holds it.
 */
public class InfoOption implements Serializable {

    private String title;
    private String subTitle;
    private String description;
    /**
     * Like url, image is plain text; nothing here loads it, resolves it or checks its format.
     */
    private String image;
    private String url;
    private String buttonText;
    /**
     * The setter keeps the caller's list, so later changes to that list appear here. An ArrayList
     * of String serializes along with the rest of the entry, and a null list stays null.
     */
    private ArrayList<String> details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public ArrayList<String> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<String> details) {
        this.details = details;
    }
}
