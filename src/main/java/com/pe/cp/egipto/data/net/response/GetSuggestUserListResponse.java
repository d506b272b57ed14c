/*
 * Gson model that reads the "data" array into a list of SubUserEntity, with the same shape as
 * GetUserListResponse field for field.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.SubUserEntity;

import java.util.List;

public class GetSuggestUserListResponse extends BaseResponse {

    /**
     * Null when "data" is absent.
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
