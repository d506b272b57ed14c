/*
 * Assembles an OrderTracking from an OrderTrackingEntity by delegating its two parts. The factory
 * goes to MapperFactoryEntity and the order detail goes to MapperDetailEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.OrderTrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;

public class MapperOrderTrackingEntity extends Mapper<OrderTrackingEntity, OrderTracking> {

    @Override
    public OrderTrackingEntity reverseMap(OrderTracking val) {
        return null;
    }

    @Override
    public OrderTracking map(OrderTrackingEntity val) {
        OrderTracking orderTracking = new OrderTracking();
        // Neither nested entity is null-checked, and both mappers read from their argument
        // straight away. A missing factory or detail entity therefore throws NullPointerException.
        orderTracking.setFactory(new MapperFactoryEntity().map(val.getFactoryEntity()));
        orderTracking.setOrderDetail(new MapperDetailEntity().map(val.getOrderDetailEntity()));
        return orderTracking;
    }
}
