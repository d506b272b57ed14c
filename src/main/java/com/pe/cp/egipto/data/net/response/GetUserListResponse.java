/*
 * Gson model that reads the "data" array into a list of SubUserEntity, the same shape that
 * GetSuggestUserListResponse uses.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.SubUserEntity;

import java.util.List;

public class GetUserListResponse extends BaseResponse{
    /**
     * Null when "data" is missing.
     */
    @SerializedName("data")
    private List<SubUserEntity> subUserEntities;

    public List<SubUserEntity> getSubUserEntities() {
        return subUserEntities;
    }

    public void setSubUserEntities(List<SubUserEntity> subUserEntities) {
        this.subUserEntities = subUserEntities;
    }
}
