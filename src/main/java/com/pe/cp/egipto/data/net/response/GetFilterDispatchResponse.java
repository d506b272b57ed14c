/*
 * BaseResponse reply whose data object is parsed into one DataFilterEntity; in GetFiltersResponse,
 * data is an array of FilterDispatchEntity instead.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.dispatch.DataFilterEntity;

public class GetFilterDispatchResponse extends BaseResponse {

    @SerializedName("data")
    private DataFilterEntity dataFilterEntity;

    public DataFilterEntity getDataFilterEntity() {
        return dataFilterEntity;
    }

    public void setDataFilterEntity(DataFilterEntity dataFilterEntity) {
        this.dataFilterEntity = dataFilterEntity;
    }
}
