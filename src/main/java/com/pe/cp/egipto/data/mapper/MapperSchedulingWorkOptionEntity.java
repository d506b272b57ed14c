/*
 * Converts work options between entity and model in both directions. map fills in the work fields,
 * province and status, replacing a null status with false, and always clears checkState.
 * reverseMap copies all seven fields back, including checkState, so a checkState set on the model
 * is carried over to the entity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.WorkOptionEntity;
import com.pe.cp.egipto.domain.model.WorkOption;

public class MapperSchedulingWorkOptionEntity extends Mapper<WorkOptionEntity, WorkOption> {

    @Override
    public WorkOption map(WorkOptionEntity workOptionEntity) {
        WorkOption workOption = new WorkOption();
        workOption.setWorkCode(workOptionEntity.getWorkCode());
        workOption.setWorkName(workOptionEntity.getWorkName());
        workOption.setDepartment(workOptionEntity.getDepartment());
        workOption.setAddress(workOptionEntity.getAddress());
        workOption.setProvince(workOptionEntity.getProvince());
        // Status is an object and can be null; a null is read as false, so the model's status is
        // always set.
        if (workOptionEntity.getStatus() != null) {
            workOption.setStatus(workOptionEntity.getStatus());
        } else {
            workOption.setStatus(false);
        }
        // Every mapped option starts with checkState false, whatever the entity held.
        workOption.setCheckState(false);
        return workOption;
    }

    @Override
    public WorkOptionEntity reverseMap(WorkOption workOption) {
        WorkOptionEntity workOptionEntity = new WorkOptionEntity();
        workOptionEntity.setWorkCode(workOption.getWorkCode());
        workOptionEntity.setWorkName(workOption.getWorkName());
        workOptionEntity.setDepartment(workOption.getDepartment());
        workOptionEntity.setAddress(workOption.getAddress());
        workOptionEntity.setStatus(workOption.getStatus());
        workOptionEntity.setProvince(workOption.getProvince());
        workOptionEntity.setCheckState(workOption.getCheckState());
        return workOptionEntity;
    }
}
