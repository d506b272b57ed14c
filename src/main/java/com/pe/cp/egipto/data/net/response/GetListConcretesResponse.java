/*
 * BaseResponse reply whose data array is parsed into a list of ConcreteEntity; the field name is
 * singular but it holds every element, and it is null when data is missing.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ConcreteEntity;

import java.util.List;

public class GetListConcretesResponse extends BaseResponse {

    @SerializedName("data")
    private List<ConcreteEntity> concreteEntity;

    public List<ConcreteEntity> getConcreteEntity() {
        return concreteEntity;
    }

    public void setConcreteEntity(List<ConcreteEntity> concreteEntity) {
        this.concreteEntity = concreteEntity;
    }
}
