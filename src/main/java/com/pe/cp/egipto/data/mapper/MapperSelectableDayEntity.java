/*
 * Builds a selectable day model from its entity, mapping the date range through
 * MapperDateRangeEntity and passing the list of blocked days across.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.SelectableDayEntity;
import com.pe.cp.egipto.domain.model.SelectableDay;

import java.util.ArrayList;

public class MapperSelectableDayEntity extends Mapper<SelectableDayEntity, SelectableDay>  {

    @Override
    public SelectableDayEntity reverseMap(SelectableDay selectableDayEntity) {
        return null;
    }

    @Override
    public SelectableDay map(SelectableDayEntity selectableDayEntity) {
        SelectableDay selectableDay = new SelectableDay();

        // A missing date range leaves the model's range unset, while a missing block list becomes
        // an empty list.
        if (selectableDayEntity.getDateRangeEntity() != null) {
            selectableDay.setDateRange(new MapperDateRangeEntity().map(selectableDayEntity.getDateRangeEntity()));
        }
        if (selectableDayEntity.getBlockDayList() != null) {
            selectableDay.setBlockDayList(selectableDayEntity.getBlockDayList());
        } else{
            selectableDay.setBlockDayList(new ArrayList<>());
        }
        return selectableDay;
    }
}
