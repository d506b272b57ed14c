/*
 * Reads the "data" array of a response with "success"/"message" keys as WorkEntity items; the list
 * is null when "data" is absent.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.WorkEntity;

import java.util.List;

public class WorkHistoryResponse extends BaseResponse {

    @SerializedName("data")
    private List<WorkEntity> workEntities;

    public List<WorkEntity> getWorkEntities() {
        return workEntities;
    }

    public void setWorkEntities(List<WorkEntity> workEntities) {
        this.workEntities = workEntities;
    }
}
