/*
 * BaseResponse reply whose data object is read as a single LimitDateEntity, even though the field
 * and accessors are named as if they held several.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.LimitDateEntity;

public class GetLimitDatesResponse extends BaseResponse {

    @SerializedName("data")
    private LimitDateEntity dateEntities;

    public LimitDateEntity getDateEntities() {
        return dateEntities;
    }

    public void setDateEntities(LimitDateEntity dateEntities) {
        this.dateEntities = dateEntities;
    }
}
