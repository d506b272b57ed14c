/*
 * Mutable Gson model of a banner button: display text, a type string, a URL and a nested
 * ConfigEntity, each null when its key is absent.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class ButtonEntity {

    /**
     * A nested object Gson builds from the config key; code that reads its members must check it
     * for null first.
     */
    @SerializedName("config")
    private ConfigEntity config;
    @SerializedName("text")
    private String text;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    public ConfigEntity getConfig() {
        return config;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setConfig(ConfigEntity config) {
        this.config = config;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
