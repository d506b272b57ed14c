/*
 * Gson model that reads the reply's "data" array into a list of UbigeoEntity.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.UbigeoEntity;

import java.util.List;

public class UbigeoResponse extends BaseResponse{
    /**
     * Null when "data" is missing, since no empty list is set.
     */
    @SerializedName("data")
    private List<UbigeoEntity> ubigeoEntities;

    public List<UbigeoEntity> getUbigeoEntities() {
        return ubigeoEntities;
    }

    public void setUbigeoEntities(List<UbigeoEntity> ubigeoEntities) {
        this.ubigeoEntities = ubigeoEntities;
    }
}
