/*
 * Converts a stored schedule entity into the domain Schedule by copying its start time and status.
 * When a nested value entity is present, it is handed to MapperProgrammingValueEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ScheduleEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.Schedule;

public class MapperProgrammingScheduleEntity extends Mapper<ScheduleEntity, Schedule> {
    @Override
    public ScheduleEntity reverseMap(Schedule schedule) {
        return null;
    }

    @Override
    public Schedule map(ScheduleEntity scheduleEntity) {
        Schedule schedule = new Schedule();
        schedule.setStartTime(scheduleEntity.getStartTime());
        schedule.setStatus(scheduleEntity.getStatus());

        // Without a value entity the Schedule's value is never set and keeps whatever the Schedule
        // constructor gives it. A fresh value mapper is created on each call.
        if (scheduleEntity.getValueEntity() != null) {
            MapperProgrammingValueEntity mapperProgrammingValueEntity = new MapperProgrammingValueEntity();
            schedule.setValue(mapperProgrammingValueEntity.map(scheduleEntity.getValueEntity()));
        }

        return schedule;
    }
}
