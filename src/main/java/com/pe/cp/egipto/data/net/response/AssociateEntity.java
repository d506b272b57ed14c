/*
 * Gson-mapped record of one associate, holding a client code, a client name and a cmCode, each
 * bound to the JSON key of the same spelling; ContractorDataEntity holds a list of these.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class AssociateEntity {

    /**
     * Any of these keys missing from the JSON leaves its field null after parsing.
     */
    @SerializedName("clientCode")
    private String clientCode;
    @SerializedName("clientName")
    private String clientName;
    @SerializedName("cmCode")
    private String cmCode;

    public String getClientCode() {
        return clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCmCode() {
        return cmCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCmCode(String cmCode) {
        this.cmCode = cmCode;
    }
}
