/*
 * Copies every field of a tracking event entity onto a new domain RecordEvents: route status,
 * speed, arrival distance and time, vehicle, location, GPS coordinates and timestamps, odometer,
 * code and description. MapperRecordDispatchEntity uses it, through the inherited list helper, to
 * convert a dispatch record's events. No value is transformed or defaulted, so nulls in the entity
 * pass through unchanged.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.RecordEventsEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.RecordEvents;

public class MapperRecordEventsEntity extends Mapper<RecordEventsEntity, RecordEvents> {


    @Override
    public RecordEventsEntity reverseMap(RecordEvents recordEvents) {
        return null;
    }

    @Override
    public RecordEvents map(RecordEventsEntity entity) {
        RecordEvents recordEvents = new RecordEvents();
        recordEvents.setStatusRoute(entity.getStatusRoute());
        recordEvents.setVelocity(entity.getVelocity());
        recordEvents.setArrivalDistance(entity.getArrivalDistance());
        recordEvents.setSerial(entity.getSerial());
        recordEvents.setTime(entity.getTime());
        recordEvents.setVehicle(entity.getVehicle());
        recordEvents.setLocation(entity.getLocation());
        recordEvents.setGpsLocation(entity.getGpsLocation());
        recordEvents.setStatusRoute(entity.getStatusRoute());
        recordEvents.setLongitude(entity.getLongitude());
        recordEvents.setGpsDatetime(entity.getGpsDatetime());
        recordEvents.setDate(entity.getDate());
        recordEvents.setLatitude(entity.getLatitude());
        recordEvents.setDatetime(entity.getDatetime());
        recordEvents.setCode(entity.getCode());
        recordEvents.setOdometer(entity.getOdometer());
        recordEvents.setDescription(entity.getDescription());
        recordEvents.setArrivalTime(entity.getArrivalTime());
        return recordEvents;
    }
}
