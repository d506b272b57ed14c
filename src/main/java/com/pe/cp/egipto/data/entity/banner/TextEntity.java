/*
 * Couples a text string with its ConfigEntity styling. BannerEntity uses it for its title list and
 * its paragraph, and config stays null when no styling is sent.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class TextEntity {

    @SerializedName("config")
    private ConfigEntity config;

    @SerializedName("text")
    private String text;

    public TextEntity() {}

    public ConfigEntity getConfig() {
        return config;
    }

    public String getText() {
        return text;
    }

    public void setConfig(ConfigEntity config) {
        this.config = config;
    }

    public void setText(String text) {
        this.text = text;
    }
}
