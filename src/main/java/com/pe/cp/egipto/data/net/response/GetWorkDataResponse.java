/*
 * Gson model that reads the "data" array into a list of WorkEntity2, alongside the BaseResponse
 * fields.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.WorkEntity2;

import java.util.List;

public class GetWorkDataResponse extends BaseResponse {
    /**
     * Null if "data" is absent, since no list is built in advance.
     */
    @SerializedName("data")
    private List<WorkEntity2> workEntities;

    public List<WorkEntity2> getWorkEntities() {
        return workEntities;
    }

    public void setWorkEntities(List<WorkEntity2> workEntities) {
        this.workEntities = workEntities;
    }

}
