package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.UserPermissionEntity;

import java.util.List;

/**
 * Reads the "data" array of client/master/permission as UserPermissionEntity items. Check for null
 * before iterating.
 */
public class GetListPermissionResponse extends BaseResponse {

    @SerializedName("data")
    private List<UserPermissionEntity> userPermissionEntityList;

    public List<UserPermissionEntity> getUserPermissionEntityList() {
        return userPermissionEntityList;
    }
}
