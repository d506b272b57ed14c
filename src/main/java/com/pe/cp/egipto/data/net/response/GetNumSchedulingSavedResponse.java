/*
 * Gson model for a reply whose "data" value is a single integer count.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class GetNumSchedulingSavedResponse extends BaseResponse{
    /**
     * A primitive int, so an absent or null "data" leaves 0 rather than null.
     */
    @SerializedName("data")
    private int numSchedulingSaved;

    public int getNumSchedulingSaved() {
        return numSchedulingSaved;
    }

    public void setNumSchedulingSaved(int numSchedulingSaved) {
        this.numSchedulingSaved = numSchedulingSaved;
    }
}
