/*
 * Turns the result entity of an unlock request into the domain UnlockScheduleSuccess by copying
 * its start time, success flag and message one to one, with no checks or defaults.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.UnlockScheduleSuccessEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.UnlockScheduleSuccess;

public class MapperProgrammingUnlockScheduleSuccessEntity extends Mapper<UnlockScheduleSuccessEntity, UnlockScheduleSuccess> {
    @Override
    public UnlockScheduleSuccessEntity reverseMap(UnlockScheduleSuccess unlockScheduleSuccess) {
        return null;
    }

    @Override
    public UnlockScheduleSuccess map(UnlockScheduleSuccessEntity unlockedScheduleSuccessEntity) {
        // A null entity argument fails with NullPointerException at the first getter, because
        // nothing checks it before the copy starts.
        UnlockScheduleSuccess unlockScheduleSuccess = new UnlockScheduleSuccess();
        unlockScheduleSuccess.setStartTime(unlockedScheduleSuccessEntity.getStartTime());
        unlockScheduleSuccess.setSuccess(unlockedScheduleSuccessEntity.isSuccess());
        unlockScheduleSuccess.setMessage(unlockedScheduleSuccessEntity.getMessage());
        return unlockScheduleSuccess;
    }
}
