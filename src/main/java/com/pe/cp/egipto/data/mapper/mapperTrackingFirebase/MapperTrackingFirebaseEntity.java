/*
 * Maps one tracking entry from Firebase into the domain Tracking: a mixer's transport code,
 * vehicle, volume, dispatch date and status. Its event list goes through
 * MapperMixerEventFirebaseEntity. MapperDetailFirebaseEntity calls it for each tracking of an
 * order detail.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.TrackingFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.Tracking;

import java.util.ArrayList;

public class MapperTrackingFirebaseEntity extends Mapper<TrackingFirebaseEntity, Tracking> {
    @Override
    public TrackingFirebaseEntity reverseMap(Tracking tracking) {
        return null;
    }

    @Override
    public Tracking map(TrackingFirebaseEntity trackingFirebaseEntity) {
        Tracking tracking = new Tracking();

        // A null entity argument throws NullPointerException at this first getter, because nothing
        // checks it beforehand.
        tracking.setTransportCode(trackingFirebaseEntity.getTransportCode());

        tracking.setVehicle(trackingFirebaseEntity.getVehicle());
        tracking.setNumMixer(trackingFirebaseEntity.getNumMixer());

        tracking.setVolume(trackingFirebaseEntity.getVolume());
        tracking.setUnitVolume(trackingFirebaseEntity.getUnitVolume());

        tracking.setDispatchDate(trackingFirebaseEntity.getDispatchDate());
        tracking.setDispatchedStatus(trackingFirebaseEntity.getDispatchedStatus());

        // Maps the mixer's events; an empty list when there are none.
        if (trackingFirebaseEntity.getListMixerEvents() == null) {
            tracking.setMixerEvents(new ArrayList<>());
        } else {
            // The event mapper is built only when there is a list, and its inherited mapArrayList
            // maps the entries in one call. An empty but non-null list also takes this path.
            MapperMixerEventFirebaseEntity mapperMixerEventFirebaseEntity = new MapperMixerEventFirebaseEntity();
            tracking.setMixerEvents(mapperMixerEventFirebaseEntity.mapArrayList(trackingFirebaseEntity.getListMixerEvents()));
        }

        return tracking;
    }
}
