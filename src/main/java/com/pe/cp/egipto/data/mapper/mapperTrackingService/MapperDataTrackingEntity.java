/*
 * Converts a tracking-service DataTrackingEntity into a domain DataTracking. Work and factory
 * fields are copied one to one. The nested types list is handed to MapperTypesTrackingEntity,
 * which goes on to the order items and their dispatches.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.DataTrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;

import java.util.ArrayList;

public class MapperDataTrackingEntity extends Mapper<DataTrackingEntity, DataTracking> {

    @Override
    public DataTrackingEntity reverseMap(DataTracking val) {
        return null;
    }

    @Override
    public DataTracking map(DataTrackingEntity val) {
        DataTracking dataTracking = new DataTracking();
        dataTracking.setWorkCode(val.getWorkCode());
        dataTracking.setWorkName(val.getWorkName());
        dataTracking.setWorkAddress(val.getWorkAddress());
        dataTracking.setWorkLatitud(val.getWorkLatitud());
        dataTracking.setWorkLongitud(val.getWorkLongitud());
        dataTracking.setFactoryName(val.getFactoryName());
        dataTracking.setFactoryLat(val.getFactoryLat());
        dataTracking.setFactoryLng(val.getFactoryLng());
        // A null types list becomes an empty ArrayList rather than null, so code reading getTypes
        // on the result can iterate it directly. A non-null list goes to the inherited list helper
        // of MapperTypesTrackingEntity.
        if (val.getTypes() != null) {
            dataTracking.setTypes(new MapperTypesTrackingEntity().mapArrayList(val.getTypes()));
        } else {
            dataTracking.setTypes(new ArrayList<>());
        }
        return dataTracking;
    }
}
