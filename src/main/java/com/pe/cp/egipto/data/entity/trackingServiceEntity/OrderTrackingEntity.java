/*
 * Pairs a FactoryEntity with an OrderDetailEntity, which Gson reads from the factory and order
 * keys of one JSON object. Either is null when its key is missing, so callers must check both.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

public class OrderTrackingEntity {

    @SerializedName("factory")
    private FactoryEntity factoryEntity;

    @SerializedName("order")
    private OrderDetailEntity orderDetailEntity;

    public FactoryEntity getFactoryEntity() {
        return factoryEntity;
    }

    public OrderDetailEntity getOrderDetailEntity() {
        return orderDetailEntity;
    }

    public void setFactoryEntity(FactoryEntity factoryEntity) {
        this.factoryEntity = factoryEntity;
    }

    public void setOrderDetailEntity(OrderDetailEntity orderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity;
    }
}
