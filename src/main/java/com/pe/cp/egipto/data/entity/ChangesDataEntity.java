/*
 * Gson model of a type and text pair; both strings stay null when their keys are missing, and the
 * setters let code build or change one by hand.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ChangesDataEntity {

    @SerializedName("type")
    private String type;
    @SerializedName("text")
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
