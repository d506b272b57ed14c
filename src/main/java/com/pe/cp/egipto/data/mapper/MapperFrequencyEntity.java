/*
 * Builds a Frequency by copying the entity's id and name unchanged. A null argument throws
 * NullPointerException at the first getter, and null fields pass through as null.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.FrequencyEntity;
import com.pe.cp.egipto.domain.model.Frequency;

public class MapperFrequencyEntity extends Mapper<FrequencyEntity, Frequency> {

    @Override
    public Frequency map(FrequencyEntity periodicityEntity) {
        Frequency object = new Frequency();
        object.setFrequencyId(periodicityEntity.getFrequencyId());
        object.setFrequencyName(periodicityEntity.getFrequencyName());
        return  object;
    }

    @Override
    public FrequencyEntity reverseMap(Frequency periodicity) {
        return null;
    }
}
