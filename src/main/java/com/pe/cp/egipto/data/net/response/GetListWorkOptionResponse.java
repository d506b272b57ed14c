/*
 * Gson model that maps the reply's "data" array to a list of WorkOptionEntity.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.WorkOptionEntity;

import java.util.List;

public class GetListWorkOptionResponse extends BaseResponse{
    /**
     * Stays null when "data" is missing, since no list is created up front.
     */
    @SerializedName("data")
    private List<WorkOptionEntity> listWorkEntity;

    public List<WorkOptionEntity> getListWorkEntity() {
        return listWorkEntity;
    }

    public void setListWorkEntity(List<WorkOptionEntity> listWorkEntity) {
        this.listWorkEntity = listWorkEntity;
    }
}
