/*
 * Maps an OrderItemTrackingEntity to an OrderItemTracking. It copies id, material, quantity, unit
 * and type, and maps the item's tracking list to TrackingDispatch objects through
 * MapperTrackingDispatchEntity. MapperTypesTrackingEntity hands its order items to this mapper.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.OrderItemTrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.OrderItemTracking;

import java.util.ArrayList;

public class MapperOrderItemTrackingEntity extends Mapper<OrderItemTrackingEntity, OrderItemTracking> {

    @Override
    public OrderItemTrackingEntity reverseMap(OrderItemTracking val) {
        return null;
    }

    @Override
    public OrderItemTracking map(OrderItemTrackingEntity val) {
        OrderItemTracking orderItemTracking = new OrderItemTracking();
        orderItemTracking.setId(val.getId());
        orderItemTracking.setMaterial(val.getMaterial());
        orderItemTracking.setQuantity(val.getQuantity());
        orderItemTracking.setUnit(val.getUnit());
        orderItemTracking.setType(val.getType());

        // The mapped dispatches are copied into a new ArrayList. A null source list becomes an
        // empty ArrayList instead of null.
        if (val.getTrackingArrayList() != null) {
            orderItemTracking.setTrackingDispatchArrayList(new ArrayList<>(new MapperTrackingDispatchEntity().mapArrayList(val.getTrackingArrayList())));
        } else {
            orderItemTracking.setTrackingDispatchArrayList(new ArrayList<>());
        }
        // Both expansion flags start false no matter what the entity holds.
        orderItemTracking.setExpanded(false);
        orderItemTracking.setExpandedMaterial(false);
        return orderItemTracking;
    }


}
