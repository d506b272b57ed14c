/*
 * Splits work options into the two JSON arrays that Gson reads from the keys active and inactive,
 * each mapped to a list of WorkOptionEntity.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.WorkOptionEntity;

import java.util.List;

public class GroupListWorkEntity {

    /**
     * Either list is null, not empty, when its key is missing, so callers must check both before
     * iterating.
     */
    @SerializedName("active")
    private List<WorkOptionEntity> listWorkActive;
    @SerializedName("inactive")
    private List<WorkOptionEntity> listWorkInactive;

    public List<WorkOptionEntity> getListWorkActive() {
        return listWorkActive;
    }

    public List<WorkOptionEntity> getListWorkInactive() {
        return listWorkInactive;
    }

    public void setListWorkActive(List<WorkOptionEntity> listWorkActive) {
        this.listWorkActive = listWorkActive;
    }

    public void setListWorkInactive(List<WorkOptionEntity> listWorkInactive) {
        this.listWorkInactive = listWorkInactive;
    }
}
