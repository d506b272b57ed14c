/*
 * Pairs a string with its Config styling; Banner uses it for title pieces and the paragraph.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Text implements Serializable {

    private Config config;
    private String text;

    public Config getConfig() {
        return config;
    }

    public String getText() {
        return text;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setText(String text) {
        this.text = text;
    }

}
