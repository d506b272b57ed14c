/*
 * A bean for one dashboard entry holding its position, two texts and an access flag, all set
 * through setters. The boolean getter is named getStatus rather than isStatus.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * One dashboard entry of the navigation shell. status false means the user may not open it.
 */
public class ItemHome implements Serializable {

    private int position;
    private String title;
    private String description;
    /**
     * Stays false until setStatus(true) is called, so an item built without it counts as not
     * allowed.
     */
    private boolean status;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean getStatus() {
        return status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
