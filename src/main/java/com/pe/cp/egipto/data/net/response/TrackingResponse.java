/*
 * Gson model that reads one OrderTrackingEntity from "data", and its constructor builds an empty
 * one first so the getter returns a non-null object when the key is absent.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.trackingServiceEntity.OrderTrackingEntity;

public class TrackingResponse extends BaseResponse{

    @SerializedName("data")
    private OrderTrackingEntity orderTrackingEntity;

    /**
     * Gson uses this no-arg constructor, so an explicit JSON null in "data" still replaces the
     * default.
     */
    public TrackingResponse(){
        orderTrackingEntity = new OrderTrackingEntity();
    }

    public OrderTrackingEntity getOrderTrackingEntity() {
        return orderTrackingEntity;
    }

    public void setOrderTrackingEntity(OrderTrackingEntity orderTrackingEntity) {
        this.orderTrackingEntity = orderTrackingEntity;
    }
}
