/*
 * BaseResponse reply whose data array is parsed into a list of DispatchEntity, in the order the
 * elements appear in the JSON.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.DispatchEntity;

import java.util.List;

public class GetDispatchResponse extends BaseResponse {

    @SerializedName("data")
    private List<DispatchEntity> dispatchEntityList;

    public List<DispatchEntity> getDispatchEntityList() {
        return dispatchEntityList;
    }

    public void setDispatchEntityList(List<DispatchEntity> dispatchEntityList) {
        this.dispatchEntityList = dispatchEntityList;
    }
}
