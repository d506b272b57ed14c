/*
 * Maps MixerEventEntity values to domain MixerEvent objects, either one at a time or as a whole
 * list. MapperTrackingEntity uses the list form for each tracking's mixer events.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.MixerEventEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;

import java.util.ArrayList;
import java.util.List;

public class MapperMixerEventEntity extends Mapper<MixerEventEntity, MixerEvent> {

    /**
     * Returns a new ArrayList with one mapped event per entity, in input order. An empty list
     * gives an empty result, and a null list throws NullPointerException because the loop runs on
     * it directly.
     */
    public ArrayList<MixerEvent> mapArrayListTracking(List<MixerEventEntity> val){
        ArrayList<MixerEvent> arrayList = new ArrayList<>();
        for(MixerEventEntity m: val){
            arrayList.add(map(m));
        }
        return arrayList;
    }

    @Override
    public MixerEventEntity reverseMap(MixerEvent val) {
        return null;
    }

    @Override
    public MixerEvent map(MixerEventEntity val) {
        MixerEvent mixerEvent = new MixerEvent();
        mixerEvent.setCode(val.getCode());
        mixerEvent.setOrder(val.getOrder());
        mixerEvent.setDescription(val.getDescription());
        // The GPS location has all whitespace removed, so "-12.0, -77.1" becomes "-12.0,-77.1". A
        // null location is left unset.
        if (val.getGpsLocation() != null) {
            mixerEvent.setGpsLocation(val.getGpsLocation().replaceAll("\\s+", ""));
        }
        mixerEvent.setDate(val.getDate());
        mixerEvent.setTime(val.getTime());
        return mixerEvent;
    }
}
