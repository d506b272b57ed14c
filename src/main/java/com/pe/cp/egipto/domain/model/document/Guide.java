/*
 * Pairs an id with a travel code as two plain strings that start null, and is Serializable so it
 * can travel inside DocumentByWork.
 */
package com.pe.cp.egipto.domain.model.document;

import java.io.Serializable;

public class Guide implements Serializable {
    private String id;
    private String travelCode;

    public Guide() {
    }

    public String getId() {
        return id;
    }

    public String getTravelCode() {
        return travelCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTravelCode(String travelCode) {
        this.travelCode = travelCode;
    }
}
