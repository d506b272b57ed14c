/*
 * Tracking reply that, unlike its neighbours, extends no base class, so only the data key is
 * mapped, into a GroupProductsTrackingEntity, and Gson ignores any other top-level keys.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.trackingServiceEntity.GroupProductsTrackingEntity;

public class GetDataTrackingResponse{

    @SerializedName("data")
    private GroupProductsTrackingEntity groupProductsTrackingEntity;

    public GroupProductsTrackingEntity getGroupProductsTrackingEntity() {
        return groupProductsTrackingEntity;
    }

    public void setGroupProductsTrackingEntity(GroupProductsTrackingEntity groupProductsTrackingEntity) {
        this.groupProductsTrackingEntity = groupProductsTrackingEntity;
    }
}
