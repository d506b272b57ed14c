/*
 * Copies a date range's start and end dates into a new DateRange as they are, without parsing them
 * or checking that the start comes before the end.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.DateRangeEntity;
import com.pe.cp.egipto.domain.model.DateRange;

public class MapperDateRangeEntity extends Mapper<DateRangeEntity, DateRange> {
    @Override
    public DateRange map(DateRangeEntity dateRangeEntity) {
        DateRange object = new DateRange();
        object.setStartDate(dateRangeEntity.getStartDate());
        object.setEndDate(dateRangeEntity.getEndDate());
        return object;
    }

    @Override
    public DateRangeEntity reverseMap(DateRange object) {
        return null;
    }
}
