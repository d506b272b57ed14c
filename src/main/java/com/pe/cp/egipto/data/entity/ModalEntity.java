/*
 * Carries dialog content from JSON: a title, a time string, one text list under texts_html and
 * another under texts, and an int programming_status.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModalEntity {

    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "time")
    private String time;
    /**
     * Kept as plain strings, and nothing here renders or escapes the HTML.
     */
    @SerializedName(value = "texts_html")
    private List<String> textHtmlList;
    /**
     * Either text list may be null when its key is absent, independently of the other.
     */
    @SerializedName(value = "texts")
    private List<String> textList;
    /**
     * A plain int, so a missing key reads as 0.
     */
    @SerializedName(value = "programming_status")
    private int programmingStatus;


    public int getProgrammingStatus() {
        return programmingStatus;
    }

    public List<String> getTextHtmlList() {
        return textHtmlList;
    }

    public List<String> getTextList() {
        return textList;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setProgrammingStatus(int programmingStatus) {
        this.programmingStatus = programmingStatus;
    }

    public void setTextHtmlList(List<String> textHtmlList) {
        this.textHtmlList = textHtmlList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
