/*
 * BaseResponse reply that maps the data object to a ConfirmProgrammingEntity through Gson; the
 * setter lets code build or replace the payload without parsing.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ConfirmProgrammingEntity;

public class GetConfirmProgrammingResponse extends BaseResponse {

    @SerializedName("data")
    private ConfirmProgrammingEntity confirmProgrammingEntity;

    public ConfirmProgrammingEntity getConfirmProgrammingEntity() {
        return confirmProgrammingEntity;
    }

    public void setConfirmProgrammingEntity(ConfirmProgrammingEntity confirmProgrammingEntity) {
        this.confirmProgrammingEntity = confirmProgrammingEntity;
    }
}
