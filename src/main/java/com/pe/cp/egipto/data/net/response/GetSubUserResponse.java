/*
 * Gson model that reads a single SubUserEntity object from "data", whereas GetUserListResponse
 * reads a list of them.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.SubUserEntity;

public class GetSubUserResponse extends BaseResponse{

    /**
     * Holds one object, not a list, and is null if "data" is absent.
     */
    @SerializedName("data")
    private SubUserEntity subUserEntities;

    public SubUserEntity getSubUserEntities() {
        return subUserEntities;
    }

    public void setSubUserEntities(SubUserEntity subUserEntities) {
        this.subUserEntities = subUserEntities;
    }
}
