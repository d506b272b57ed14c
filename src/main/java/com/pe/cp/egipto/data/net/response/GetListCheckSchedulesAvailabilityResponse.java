/*
 * BaseResponse reply whose data array is parsed into a list of CheckScheduleAvailabilityEntity.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.CheckScheduleAvailabilityEntity;

import java.util.List;

public class GetListCheckSchedulesAvailabilityResponse extends BaseResponse {

    /**
     * Declared as List, so Gson supplies an ArrayList; the setter accepts any List, which lets
     * code replace the parsed result, and the field is null when data is missing.
     */
    @SerializedName("data")
    private List<CheckScheduleAvailabilityEntity> checkScheduleAvailabilityEntityList;

    public List<CheckScheduleAvailabilityEntity> getCheckScheduleAvailabilityEntityList() {
        return checkScheduleAvailabilityEntityList;
    }

    public void setCheckScheduleAvailabilityEntityList(List<CheckScheduleAvailabilityEntity> checkScheduleAvailabilityEntityList) {
        this.checkScheduleAvailabilityEntityList = checkScheduleAvailabilityEntityList;
    }
}
