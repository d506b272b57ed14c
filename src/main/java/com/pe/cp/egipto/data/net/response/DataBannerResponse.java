/*
 * BaseResponse reply whose data object is parsed into one DataBannerEntity, reachable through the
 * getter and replaceable through the setter.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.banner.DataBannerEntity;

public class DataBannerResponse extends BaseResponse {

    @SerializedName("data")
    private DataBannerEntity dataBannerEntity;

    public DataBannerEntity getDataBannerEntity() {
        return dataBannerEntity;
    }

    public void setDataBannerEntity(DataBannerEntity dataBannerEntity) {
        this.dataBannerEntity = dataBannerEntity;
    }
}
