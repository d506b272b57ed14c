/*
 * Gson model that reads one DataTrackingEntity object from the reply's "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.trackingServiceEntity.DataTrackingEntity;

public class GetNewDataTrackingResponse extends BaseResponse {
    /**
     * Has no default object, so unlike TrackingResponse this field is null when "data" is absent.
     */
    @SerializedName("data")
    private DataTrackingEntity dataTrackingEntity;

    public DataTrackingEntity getDataTrackingEntity() {
        return dataTrackingEntity;
    }

    public void setDataTrackingEntity(DataTrackingEntity dataTrackingEntity) {
        this.dataTrackingEntity = dataTrackingEntity;
    }
}
