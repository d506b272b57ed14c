/*
 * Maps TrackingEntity values to domain Tracking objects, singly or as a list. MapperDetailEntity
 * uses the list form for an order detail's trackings. Each tracking's mixer events go through
 * MapperMixerEventEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.TrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;

public class MapperTrackingEntity extends Mapper<TrackingEntity, Tracking> {

    /**
     * Builds a new ArrayList holding one Tracking per entity, in input order. An empty input gives
     * an empty list, and a null input throws NullPointerException.
     */
    public ArrayList<Tracking> mapArrayListTracking(List<TrackingEntity> val){
        ArrayList<Tracking> arrayList = new ArrayList<>();
        for(TrackingEntity m: val){
            arrayList.add(map(m));
        }
        return arrayList;
    }

    @Override
    public TrackingEntity reverseMap(Tracking val) {
        return null;
    }

    @Override
    public Tracking map(TrackingEntity val) {
        Tracking tracking = new Tracking();
        tracking.setTransportCode(val.getTransportCode());
        tracking.setVehicle(val.getVehicle());
        tracking.setDispatchDate(val.getDispatchDate());
        tracking.setVolume(val.getVolume());
        tracking.setUnitVolume(val.getUnitVolume());
        tracking.setNumMixer(val.getNumMixer());
        // Mixer events are not null-checked, so the entity must supply a list, empty if there are
        // no events.
        tracking.setMixerEvents(new MapperMixerEventEntity().mapArrayListTracking(val.getMixerEventEntities()));
        tracking.setDispatchedStatus(val.getDispatchedStatus());
        return tracking;
    }

}
