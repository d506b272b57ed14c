/*
 * BaseResponse reply whose data array is parsed into a list of AvailableScheduleEntity, one per
 * array element in JSON order; an empty array yields an empty list, while a missing or null data
 * key leaves null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.AvailableScheduleEntity;

import java.util.List;

public class GetListAvailableSchedulesResponse extends BaseResponse {

    @SerializedName("data")
    private List<AvailableScheduleEntity> availableScheduleEntityList;

    public List<AvailableScheduleEntity> getAvailableScheduleEntityList() {
        return availableScheduleEntityList;
    }

    public void setAvailableScheduleEntityList(List<AvailableScheduleEntity> availableScheduleEntityList) {
        this.availableScheduleEntityList = availableScheduleEntityList;
    }
}
