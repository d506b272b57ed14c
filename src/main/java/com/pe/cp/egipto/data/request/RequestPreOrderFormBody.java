/*
 * Wraps a list of pre-order bodies with a platform string so that Gson writes them as one JSON
 * object under the keys platform and preOrders.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestPreOrderFormBody {

    @SerializedName("platform")
    private String platform;

    @SerializedName("preOrders")
    private List<RequestPreOrderBody> preOrderList;

    public String getPlatform() {
        return platform;
    }

    /**
     * Returns the stored list reference, so edits through it change this body.
     */
    public List<RequestPreOrderBody> getPreOrderList() {
        return preOrderList;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPreOrderList(List<RequestPreOrderBody> preOrderList) {
        this.preOrderList = preOrderList;
    }
}
