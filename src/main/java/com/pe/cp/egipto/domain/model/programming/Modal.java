/*
 * Mutable bean with an integer status, a time and title as text, and two string lists. The lists
 * are kept by reference, and nothing ties their sizes or order together.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;
import java.util.List;

public class Modal implements Serializable {

    /**
     * Primitive int, so it reads 0 until set; the class gives no meaning to particular values.
     */
    private int        programmingStatus;
    private String     time;
    private String     title;
    private List<String> textList;
    /**
     * Independent of textList: setting one never updates the other.
     */
    private List<String> textHtmlList;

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
