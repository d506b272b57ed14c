/*
 * Maps a TrackingDataEntity to a TrackingData, copying order and work codes, work name, origin,
 * destiny, pickup and both GPS locations as given. Its products list starts a chain: products go
 * through MapperGroupProductsTrackingEntity, their materials through
 * MapperGroupMaterialsTrackingEntity, and those materials' mixers through MapperMixerEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.TrackingDataEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.TrackingData;

import java.util.ArrayList;

public class MapperTrackingDataEntity extends Mapper<TrackingDataEntity, TrackingData> {

    @Override
    public TrackingDataEntity reverseMap(TrackingData val) {
        return null;
    }

    @Override
    public TrackingData map(TrackingDataEntity val) {
        TrackingData trackingData = new TrackingData();
        trackingData.setOrderCode(val.getOrderCode());
        trackingData.setWorkCode(val.getWorkCode());
        trackingData.setWorkName(val.getWorkName());
        trackingData.setOrigin(val.getOrigin());
        trackingData.setDestiny(val.getDestiny());
        trackingData.setPickup(val.getPickup());
        // These GPS strings keep their whitespace, unlike the ones cleaned in the detail, factory
        // and mixer-event mappers.
        trackingData.setOriginGpsLocation(val.getOriginGpsLocation());
        trackingData.setDestinyGpsLocation(val.getDestinyGpsLocation());
        // The expanded flag always starts false, and the entity does not supply it.
        trackingData.setExpanded(false);
        // Null products become an empty ArrayList rather than null.
        if (val.getListProducts() != null) {
            trackingData.setListProducts(new MapperGroupProductsTrackingEntity().mapArrayList(val.getListProducts()));
        } else {
            trackingData.setListProducts(new ArrayList<>());
        }
        return trackingData;
    }




}
