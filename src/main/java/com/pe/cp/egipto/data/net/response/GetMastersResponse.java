/*
 * Gson model that reads one MasterEntity object, not a list, from the reply's "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.MasterEntity;

public class GetMastersResponse extends BaseResponse {
    /**
     * Null when the reply carries no "data".
     */
    @SerializedName("data")
    private MasterEntity mastersEntity;

    public MasterEntity getMastersEntity() {
        return mastersEntity;
    }

    public void setMastersEntity(MasterEntity mastersEntity) {
        this.mastersEntity = mastersEntity;
    }
}
