/*
 * BaseResponse reply whose data object is parsed into one DataDispatchEntity; Gson leaves the
 * field null when data is missing or JSON null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.DataDispatchEntity;

public class GetDataDispatchResponse extends BaseResponse {

    @SerializedName("data")
    private DataDispatchEntity dataDispatchEntity;

    public DataDispatchEntity getDataDispatchEntity() {
        return dataDispatchEntity;
    }

    public void setDataDispatchEntity(DataDispatchEntity dataDispatchEntity) {
        this.dataDispatchEntity = dataDispatchEntity;
    }
}
