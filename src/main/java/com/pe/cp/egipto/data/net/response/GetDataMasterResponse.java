/*
 * BaseResponse reply that maps the data object onto a MasterDataEntity; the field is private, so
 * other code reads it only through the getter.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.MasterDataEntity;

public class GetDataMasterResponse extends BaseResponse {

    @SerializedName("data")
    private MasterDataEntity masterDataEntity;

    public MasterDataEntity getMasterDataEntity() {
        return masterDataEntity;
    }

    public void setMasterDataEntity(MasterDataEntity masterDataEntity) {
        this.masterDataEntity = masterDataEntity;
    }
}
