/*
 * Converts the reply of a schedule availability check, a CheckScheduleAvailabilityEntity, into a
 * CheckScheduleAvailability carrying selectedSince, the start time and the success flag.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.CheckScheduleAvailabilityEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.CheckScheduleAvailability;

public class MapperProgrammingCheckScheduleAvailabilityEntity extends Mapper<CheckScheduleAvailabilityEntity, CheckScheduleAvailability> {

    @Override
    public CheckScheduleAvailabilityEntity reverseMap(CheckScheduleAvailability checkScheduleAvailability) {
        return null;
    }

    @Override
    public CheckScheduleAvailability map(CheckScheduleAvailabilityEntity checkScheduleAvailabilityEntity) {

        CheckScheduleAvailability checkScheduleAvailability = new CheckScheduleAvailability();

        checkScheduleAvailability.setSelectedSince(checkScheduleAvailabilityEntity.getSelectedSince());
        checkScheduleAvailability.setStartTime(checkScheduleAvailabilityEntity.getStartTime());
        // The success flag is copied as it is and nothing branches on it here, so an unsuccessful
        // check still produces a full model for the caller to inspect.
        checkScheduleAvailability.setSuccess(checkScheduleAvailabilityEntity.isSuccess());

        return checkScheduleAvailability;
    }
}
