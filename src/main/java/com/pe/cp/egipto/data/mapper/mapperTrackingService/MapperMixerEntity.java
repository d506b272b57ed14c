/*
 * Copies a MixerEntity into a domain Mixer. It takes the codes, location, dispatched quantity,
 * dispatch counters, and departure, arrival and pickup times, and narrows progress to an int.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.MixerEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.Mixer;

public class MapperMixerEntity extends Mapper<MixerEntity, Mixer> {

    @Override
    public MixerEntity reverseMap(Mixer val) {
        return null;
    }

    @Override
    public Mixer map(MixerEntity val) {
        Mixer mixer = new Mixer();
        // The mixer code is filled from the entity's dispatch code.
        mixer.setMixerCode(val.getDispatchCode());
        mixer.setEventCode(val.getEventCode());
        mixer.setGpsLocation(val.getGpsLocation());
        mixer.setQuantityDispatched(val.getQuantityDispatched());
        // intValue drops any fractional part of the progress value. Progress must be non-null, or
        // this line throws NullPointerException.
        mixer.setProgress(val.getProgress().intValue());
        mixer.setDispatchTotal(val.getDispatchTotal());
        mixer.setDispatchNumber(val.getDispatchNumber());
        mixer.setDepartureTime(val.getDepartureTime());
        mixer.setArrivalTime(val.getArrivalTime());
        mixer.setPickupTime(val.getPickupTime());
        return mixer;
    }
}
