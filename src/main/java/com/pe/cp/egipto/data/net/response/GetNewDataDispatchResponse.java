/*
 * Gson model that reads the "data" array as a List of NewGroupDispatchEntity, while
 * GetNewGroupDispatchResponse maps the same element type into an ArrayList.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.dispatch.NewGroupDispatchEntity;

import java.util.List;

public class GetNewDataDispatchResponse extends BaseResponse{
    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<NewGroupDispatchEntity> dataDispatchEntity;

    public List<NewGroupDispatchEntity> getDataDispatchEntity() {
        return dataDispatchEntity;
    }

    public void setDataDispatchEntity(List<NewGroupDispatchEntity> dataDispatchEntity) {
        this.dataDispatchEntity = dataDispatchEntity;
    }
}
