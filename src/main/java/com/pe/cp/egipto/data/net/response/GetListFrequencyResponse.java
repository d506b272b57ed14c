/*
 * Gson model that maps the "data" array of a BaseResponse reply onto a list of FrequencyEntity,
 * with a plain getter and setter.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.FrequencyEntity;

import java.util.List;

public class GetListFrequencyResponse extends BaseResponse {
    /**
     * Has no default value, so callers get null if the key is absent.
     */
    @SerializedName("data")
    private List<FrequencyEntity> listFrequencyEntities;

    public List<FrequencyEntity> getListFrequencyEntities() {
        return listFrequencyEntities;
    }

    public void setListFrequencyEntities(List<FrequencyEntity> listFrequancyEntity) {
        this.listFrequencyEntities = listFrequancyEntity;
    }
}
