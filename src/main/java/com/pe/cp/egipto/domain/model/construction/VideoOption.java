/*
 * Holds a video's id, title, description, photo, YouTube code and a status flag. Each is a plain
 * value set one by one, with no checks between them.
 */
package com.pe.cp.egipto.domain.model.construction;

import java.io.Serializable;

/**
 * A video shown under a product option or an event. Serializable: the videos screen receives the
 * list as an extra.
 */
public class VideoOption implements Serializable {

    private int id;
    private String title;
    private String description;
    private String photo;
    /**
     * Kept as a code string, not a full address; nothing here builds a link from it.
     */
    private String youtubeCode;
    /**
     * Primitive, so it reads false until set; isStatus is its bean-style getter.
     */
    private boolean status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getYoutubeCode() {
        return youtubeCode;
    }

    public void setYoutubeCode(String youtubeCode) {
        this.youtubeCode = youtubeCode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
