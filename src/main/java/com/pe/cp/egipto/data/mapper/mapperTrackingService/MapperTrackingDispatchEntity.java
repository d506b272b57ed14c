/*
 * Converts a TrackingDispatchEntity into a TrackingDispatch. It copies material number, order,
 * status code and id, quantities, transport document, route, programming hour and coordinates,
 * turns the dispatch length into text, and maps events through MapperEventsEntity.
 * MapperOrderItemTrackingEntity passes an order item's dispatch list to it.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.TrackingDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;

import java.util.ArrayList;

public class MapperTrackingDispatchEntity extends Mapper<TrackingDispatchEntity, TrackingDispatch> {

    @Override
    public TrackingDispatchEntity reverseMap(TrackingDispatch val) {
        return null;
    }

    @Override
    public TrackingDispatch map(TrackingDispatchEntity val) {
        TrackingDispatch trackingDispatch = new TrackingDispatch();
        trackingDispatch.setNroMaterial(val.getNroMaterial());
        trackingDispatch.setOrder(val.getOrder());
        trackingDispatch.setStatusCode(val.getStatusCode());
        trackingDispatch.setStatusId(val.getStatusId());
        trackingDispatch.setQuantity(val.getQuantity());
        trackingDispatch.setQuantityDispatch(val.getQuantityDispatch());
        trackingDispatch.setDocumentTransport(val.getDocumentTransport());
        trackingDispatch.setRoute(val.getRoute());
        trackingDispatch.setProgrammingHour(val.getProgrammingHour());
        // String.valueOf renders the length as text, so 15 becomes "15".
        trackingDispatch.setDispatchLength(String.valueOf(val.getDispatchLength()));
        trackingDispatch.setCoordinateX(val.getCoordinateX());
        trackingDispatch.setCoordinateY(val.getCoordinateY());

        // A null event list is replaced by an empty ArrayList rather than left null.
        if (val.getEvents() != null) {
            trackingDispatch.setEvents(new MapperEventsEntity().mapArrayList(val.getEvents()));
        } else {
            trackingDispatch.setEvents(new ArrayList<>());
        }
        // Each mapped dispatch starts with checked set to true, whatever the entity holds.
        trackingDispatch.setChecked(true);
        return trackingDispatch;
    }

}
