/*
 * Gson model that turns the "data" array into a list of AttributeEntity, alongside the inherited
 * BaseResponse fields.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.attribute.AttributeEntity;

import java.util.List;

public class GetMisAtributosResponse extends BaseResponse {

    /**
     * Null if "data" is absent.
     */
    @SerializedName("data")
    private List<AttributeEntity> data;

    public List<AttributeEntity> getData() {
        return data;
    }

    public void setData(List<AttributeEntity> data) {
        this.data = data;
    }
}
