/*
 * Converts a dispatch entity into a domain ObjectDispatch by copying its id and reprogramming
 * hour.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.ObjectDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.ObjectDispatch;

public class MapperObjectDispatchEntity extends Mapper<ObjectDispatchEntity, ObjectDispatch> {

    @Override
    public ObjectDispatchEntity reverseMap(ObjectDispatch objectDispatch) {
        return null;
    }

    @Override
    public ObjectDispatch map(ObjectDispatchEntity entity) {
        ObjectDispatch objectDispatch = new ObjectDispatch();
        objectDispatch.setIdDesp(entity.getIdDesp());
        objectDispatch.setReprogrammingHour(entity.getReprogrammingHour());
        return objectDispatch;
    }
}
