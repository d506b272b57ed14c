/*
 * Copies the entity's nowDate, endDate, dateMinProg and updateDateMax values into a new LimitDate
 * as they are, without parsing them or checking their order.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.LimitDateEntity;
import com.pe.cp.egipto.domain.model.LimitDate;

public class MapperLimitDateEntity extends Mapper<LimitDateEntity, LimitDate> {
    @Override
    public LimitDate map(LimitDateEntity limitDateEntity) {
        LimitDate object = new LimitDate();
        object.setNowDate(limitDateEntity.getNowDate());
        object.setEndDate(limitDateEntity.getEndDate());
        object.setDateMinProg(limitDateEntity.getDateMinProg());
        object.setUpdateDateMax(limitDateEntity.getUpdateDateMax());
        return object;
    }

    @Override
    public LimitDateEntity reverseMap(LimitDate object) {
        return null;
    }
}
