/*
 * Gson model whose "data" array is read into a list of StateWorkEntity, and whose getter and
 * setter pass the same list reference.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.StateWorkEntity;

import java.util.List;

public class GetListStateWorkResponse extends BaseResponse{
    /**
     * Null unless Gson finds a "data" key.
     */
    @SerializedName("data")
    private List<StateWorkEntity> stateWorkEntities;

    public List<StateWorkEntity> getStateWorkEntities() {
        return stateWorkEntities;
    }

    public void setStateWorkEntities(List<StateWorkEntity> stateWorkEntities) {
        this.stateWorkEntities = stateWorkEntities;
    }
}
