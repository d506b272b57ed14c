/*
 * Converts an AvailableScheduleEntity into an AvailableSchedule: the date, text and type are
 * copied, and the list of schedules for that date is delegated to MapperProgrammingScheduleEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.AvailableScheduleEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.AvailableSchedule;

import java.util.ArrayList;

public class MapperProgrammingAvailableScheduleEntity extends Mapper<AvailableScheduleEntity, AvailableSchedule> {

    @Override
    public AvailableScheduleEntity reverseMap(AvailableSchedule availableSchedule) {
        return null;
    }

    @Override
    public AvailableSchedule map(AvailableScheduleEntity availableScheduleEntity) {

        AvailableSchedule availableSchedule = new AvailableSchedule();

        availableSchedule.setDate(availableScheduleEntity.getDate());

        // When the entity has no schedule list, the model gets a new empty ArrayList instead of
        // null, so a date with no schedules still yields a list that can be iterated.
        if(availableScheduleEntity.getScheduleListEntity() != null){
            MapperProgrammingScheduleEntity mapperSchedule = new MapperProgrammingScheduleEntity();
            availableSchedule.setScheduleList(mapperSchedule.mapArrayList(availableScheduleEntity.getScheduleListEntity()));
        }else
            availableSchedule.setScheduleList(new ArrayList<>());

        availableSchedule.setText(availableScheduleEntity.getText());
        availableSchedule.setType(availableScheduleEntity.getType());

        return availableSchedule;

    }
}
