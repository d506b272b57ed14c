/*
 * Holds a button's text, type, url and a Config. Serializing a Button also writes config, so when
 * config is set, Config must implement Serializable.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

/**
 * Only type "E" opens url when the banner is tapped.
 */
public class Button implements Serializable {

    private Config config;
    private String text;
    private String type;
    /**
     * Stored as given; nothing here checks that it is a well-formed address.
     */
    private String url;

    public Config getConfig() {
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

    public void setConfig(Config config) {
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
