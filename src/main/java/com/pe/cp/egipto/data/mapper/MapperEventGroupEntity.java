/*
 * Converts an event group into an EventGroup holding its tipo, its titulo and a single reduced
 * Event built inline from the nested event entity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.EventGroupEntity;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.EventGroup;

public class MapperEventGroupEntity extends Mapper<EventGroupEntity, EventGroup> {
    @Override
    public EventGroup map(EventGroupEntity eventGroupEntity) {
        EventGroup eventGroup = new EventGroup();

        eventGroup.setTipo(eventGroupEntity.getTipo());
        eventGroup.setTitulo(eventGroupEntity.getTitulo());

        Event event = new Event();
        // The nested event must be non-null because every line calls getEvent() directly. Only id,
        // direccion, fecha, hora, titulo and tipo are copied. The time goes through setHora, not
        // the start and end hour setters that MapperEventEntity fills, and competitors and
        // questions are not built here.
        event.setId(eventGroupEntity.getEvent().getId());
        event.setDireccion(eventGroupEntity.getEvent().getDireccion());
        event.setFecha(eventGroupEntity.getEvent().getFecha());
        event.setHora(eventGroupEntity.getEvent().getHora());
        event.setTitulo(eventGroupEntity.getEvent().getTitulo());
        event.setTipo(eventGroupEntity.getEvent().getTipo());

        eventGroup.setEventos(event);

        return eventGroup;
    }

    @Override
    public EventGroupEntity reverseMap(EventGroup eventGroup) {
        return null;
    }
}
