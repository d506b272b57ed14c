/*
 * Copies a programming value entity into the domain Value field by field. It carries the time
 * window, total time, status and selection marker, plus the mixers and blocked id as they are.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ValueEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.Value;

public class MapperProgrammingValueEntity extends Mapper<ValueEntity, Value> {

    @Override
    public ValueEntity reverseMap(Value value) {
        return null;
    }

    @Override
    public Value map(ValueEntity valueEntity) {

        Value value = new Value();
        value.setStartTime(valueEntity.getStartTime());
        value.setEndingTime(valueEntity.getEndingTime());
        value.setTotalTime(valueEntity.getTotalTime());
        value.setStatus(valueEntity.getStatus());
        value.setSelectedSince(valueEntity.getSelectedSince());

        // Mixers and blocked id are passed straight from the getters to the setters, with no
        // mapping of their elements.
        value.setMixers(valueEntity.getMixers());
        value.setBlocked_id(valueEntity.getBlocked_id());

        return value;
    }
}
