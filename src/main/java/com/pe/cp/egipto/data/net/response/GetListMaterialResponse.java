/*
 * Gson model that maps the "data" array onto a list of MaterialEntity, with the BaseResponse
 * fields inherited.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.MaterialEntity;

import java.util.List;

public class GetListMaterialResponse extends BaseResponse{
    /**
     * Left null when "data" is absent from the JSON, so check it before iterating.
     */
    @SerializedName("data")
    private List<MaterialEntity> listMaterialEntities;

    public List<MaterialEntity> getListMaterialEntities() {
        return listMaterialEntities;
    }

    public void setListMaterialEntities(List<MaterialEntity> listMaterialEntities) {
        this.listMaterialEntities = listMaterialEntities;
    }
}
