/*
 * Reply that maps the data array to a list of ScheduledOrderEntity, on top of BaseResponse.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ScheduledOrderEntity;

import java.util.List;

public class CreateSchedulingResponse extends BaseResponse {

    /**
     * Null, not empty, when the reply has no data key.
     */
    @SerializedName("data")
    private List<ScheduledOrderEntity> listScheduledOrderEntity;

    public List<ScheduledOrderEntity> getListScheduledOrderEntity() {
        return listScheduledOrderEntity;
    }

    public void setListScheduledOrderEntity(List<ScheduledOrderEntity> listScheduledOrderEntity) {
        this.listScheduledOrderEntity = listScheduledOrderEntity;
    }
}
