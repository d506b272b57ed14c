/*
 * BaseResponse reply whose data object becomes a DataRecordDispatchEntity from the dispatch entity
 * package, filled in by Gson during parsing or by the setter.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.dispatch.DataRecordDispatchEntity;

public class GetDataRecordDispatchResponse extends BaseResponse {

    /**
     * Null until parsing fills it or the setter is called.
     */
    @SerializedName("data")
    private DataRecordDispatchEntity dataRecordDispatchEntity;

    public DataRecordDispatchEntity getDataRecordDispatchEntity() {
        return dataRecordDispatchEntity;
    }

    public void setDataRecordDispatchEntity(DataRecordDispatchEntity dataRecordDispatchEntity) {
        this.dataRecordDispatchEntity = dataRecordDispatchEntity;
    }
}
