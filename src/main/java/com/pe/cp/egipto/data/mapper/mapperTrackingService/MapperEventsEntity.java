/*
 * Copies a MixerEventsEntity field by field into a domain Events object without converting
 * anything. It carries route status, vehicle, dispatch volume and unit, origin, destiny and
 * retirement points with their times, and status, location, arrival time and datetime.
 * MapperTrackingDispatchEntity passes each dispatch's event list to it.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.MixerEventsEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.Events;

public class MapperEventsEntity extends Mapper<MixerEventsEntity, Events> {

    @Override
    public MixerEventsEntity reverseMap(Events val) {
        return null;
    }

    @Override
    public Events map(MixerEventsEntity val) {
        Events events = new Events();
        events.setCode(val.getCode());
        events.setGpsDatetime(val.getGpsDatetime());
        // The GPS location is passed through unchanged. Unlike MapperMixerEventEntity and
        // MapperDetailEntity, no whitespace is stripped here.
        events.setGpsLocation(val.getGpsLocation());
        events.setStatusRoute(val.getStatusRoute());
        events.setVehicle(val.getVehicle());
        events.setDescription(val.getDescription());
        events.setDispatchVolume(val.getDispatchVolume());
        events.setDispatchVolumeUnit(val.getDispatchVolumeUnit());
        events.setOrigin(val.getOrigin());
        events.setOriginTime(val.getOriginTime());
        events.setDestiny(val.getDestiny());
        events.setDestinyTime(val.getDestinyTime());
        events.setRetirement(val.getRetirement());
        events.setRetirementTime(val.getRetirementTime());
        events.setStatus(val.getStatus());
        events.setLocation(val.getLocation());
        events.setArrivalTime(val.getArrivalTime());
        events.setDatetime(val.getDatetime());
        return events;
    }
}
