/*
 * Copies a mixer event from Firebase into the domain MixerEvent, carrying code, order,
 * description, GPS location and the separate date and time values unchanged.
 * MapperTrackingFirebaseEntity applies it to each event of a tracking entry.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.MixerEventFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;

public class MapperMixerEventFirebaseEntity extends Mapper<MixerEventFirebaseEntity, MixerEvent> {
    @Override
    public MixerEventFirebaseEntity reverseMap(MixerEvent mixerEvent) {
        return null;
    }

    @Override
    public MixerEvent map(MixerEventFirebaseEntity mixerEventFirebaseEntity) {
        MixerEvent mixerEvent = new MixerEvent();

        mixerEvent.setCode(mixerEventFirebaseEntity.getCode());
        mixerEvent.setOrder(mixerEventFirebaseEntity.getOrder());
        mixerEvent.setDescription(mixerEventFirebaseEntity.getDescription());
        mixerEvent.setGpsLocation(mixerEventFirebaseEntity.getGpsLocation());

        // Date and time stay as two separate values; nothing here combines or parses them.
        mixerEvent.setDate(mixerEventFirebaseEntity.getDate());
        mixerEvent.setTime(mixerEventFirebaseEntity.getTime());

        return mixerEvent;
    }
}
