/*
 * Turns a dispatch record entity into a domain RecordDispatch. Its scalar fields are copied one to
 * one, and its nested event list is handed to MapperRecordEventsEntity. The events field of the
 * result is never left null: a missing source list becomes an empty ArrayList, so callers can
 * iterate the events without a null check.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.RecordDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.RecordDispatch;

import java.util.ArrayList;

public class MapperRecordDispatchEntity extends Mapper<RecordDispatchEntity, RecordDispatch> {

    @Override
    public RecordDispatchEntity reverseMap(RecordDispatch recordDispatch) {
        return null;
    }

    @Override
    public RecordDispatch map(RecordDispatchEntity entity) {
        RecordDispatch recordDispatch = new RecordDispatch();
        recordDispatch.setOrder(entity.getOrder());
        recordDispatch.setDateOrder(entity.getDateOrder());
        recordDispatch.setHourOrder(entity.getHourOrder());
        recordDispatch.setStatusId(entity.getStatusId());
        recordDispatch.setReprogrammingHour(entity.getReprogrammingHour());
        recordDispatch.setDocumentTransport(entity.getDocumentTransport());
        recordDispatch.setBomba(entity.getBomba());
        recordDispatch.setQuantity(entity.getQuantity());
        recordDispatch.setProgrammingHour(entity.getProgrammingHour());
        recordDispatch.setNroMaterial(entity.getNroMaterial());
        recordDispatch.setQuantityDispatch(entity.getQuantityDispatch());
        recordDispatch.setRoute(entity.getRoute());

        // A new MapperRecordEventsEntity is created on each call, and its inherited mapArrayList
        // converts the event entities into domain events.
        if(entity.getEvents() != null){
            recordDispatch.setEvents((new MapperRecordEventsEntity()).mapArrayList(entity.getEvents()));
        }else{
            recordDispatch.setEvents(new ArrayList<>());
        }
        return recordDispatch;
    }
}
