/*
 * Gson model that reads one UserProfileEntity object from the reply's "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.UserProfileEntity;

public class GetUserDataResponse extends BaseResponse {

    /**
     * Package-private, unlike the fields of the sibling classes, so classes in this package can
     * reach it directly, and it is null if "data" is absent.
     */
    @SerializedName("data")
    UserProfileEntity userProfileEntity;

    public UserProfileEntity getUserProfileEntity() {
        return userProfileEntity;
    }

    public void setUserProfileEntity(UserProfileEntity userProfileEntity) {
        this.userProfileEntity = userProfileEntity;
    }
}
