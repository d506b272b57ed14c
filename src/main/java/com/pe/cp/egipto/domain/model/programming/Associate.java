/*
 * Holds three strings, cmCode, clientCode and clientName, each null until set. clientName is
 * stored on its own, not looked up from clientCode, so the two agree only if set together.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class Associate implements Serializable {

    private String cmCode;
    private String clientCode;
    private String clientName;

    public String getCmCode() {
        return cmCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setCmCode(String cmCode) {
        this.cmCode = cmCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
