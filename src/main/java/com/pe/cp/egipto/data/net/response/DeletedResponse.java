/*
 * BaseResponse reply whose data object is parsed into a DataDeletedEntity, left null when the
 * reply has no data key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.DataDeletedEntity;

public class DeletedResponse extends BaseResponse {

    @SerializedName("data")
    private DataDeletedEntity dataDeletedEntity;

    public DataDeletedEntity getDataDeletedEntity() {
        return dataDeletedEntity;
    }

    public void setDataDeletedEntity(DataDeletedEntity dataDeletedEntity) {
        this.dataDeletedEntity = dataDeletedEntity;
    }
}
