/*
 * Maps a TypesTrackingEntity to a TypesTracking, copying order type id and message and passing the
 * order items to MapperOrderItemTrackingEntity. MapperDataTrackingEntity hands its types list to
 * this mapper.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.TypesTrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.TypesTracking;

import java.util.ArrayList;

public class MapperTypesTrackingEntity extends Mapper<TypesTrackingEntity, TypesTracking> {

    @Override
    public TypesTrackingEntity reverseMap(TypesTracking val) {
        return null;
    }

    @Override
    public TypesTracking map(TypesTrackingEntity val) {
        TypesTracking typesTracking = new TypesTracking();
        typesTracking.setOrderTypeId(val.getOrderTypeId());
        typesTracking.setOrderMessage(val.getOrderMessage());
        // Null order items become an empty ArrayList, so the result carries a list rather than
        // null.
        if (val.getOrderItems() != null) {
            typesTracking.setOrderItems(new MapperOrderItemTrackingEntity().mapArrayList(val.getOrderItems()));
        } else {
            typesTracking.setOrderItems(new ArrayList<>());
        }
        return typesTracking;
    }


}
