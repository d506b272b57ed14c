/*
 * Describes one segment: a numeric id, a name, a text description and four image-related strings.
 * DataSol lists these, and DataProduct pairs one with its categories and products. Fields start as
 * null, 0 or false, and no accessor checks or converts what it stores.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class ConSolSegment implements Serializable {

    private String name;
    /**
     * Defaults to 0 when unset and, as an int, can never be null.
     */
    private int segmentId;
    private String imageHead;
    private String logo;
    private String urlImage;
    private String imageDescription;
    private String description;
    /**
     * Works the same way as the flag in ConSolCategory and Dealer: it is false unless set and is
     * read through isFromLocalStorage.
     */
    private boolean fromLocalStorage;

    public String getDescription() {
        return description;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageHead() {
        return imageHead;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public boolean isFromLocalStorage() {
        return fromLocalStorage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromLocalStorage(boolean fromLocalStorage) {
        this.fromLocalStorage = fromLocalStorage;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
