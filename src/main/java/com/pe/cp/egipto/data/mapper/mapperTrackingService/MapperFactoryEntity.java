/*
 * Maps a FactoryEntity to a domain Factory, keeping only the address and the GPS location.
 * MapperOrderTrackingEntity uses it for an order's factory.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.FactoryEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.Factory;

public class MapperFactoryEntity extends Mapper<FactoryEntity, Factory> {

    @Override
    public FactoryEntity reverseMap(Factory val) {
        return null;
    }

    @Override
    public Factory map(FactoryEntity val) {
        Factory factory = new Factory();
        factory.setFactoryAddress(val.getAddress());
        // Whitespace anywhere in the location is removed, so "-12.1, -77.0" becomes "-12.1,-77.0".
        // A null location leaves the field unset.
        if (val.getGpsLocation() != null) {
            factory.setFactoryGpsLocation(val.getGpsLocation().replaceAll("\\s+", ""));
        }
        return factory;
    }
}
