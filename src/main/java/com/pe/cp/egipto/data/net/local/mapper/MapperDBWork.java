/*
 * Converts between the domain WorkOption and the DBWork row, copying code, name, department,
 * status and checked state each way.
 */
package com.pe.cp.egipto.data.net.local.mapper;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.local.dto.DBWork;
import com.pe.cp.egipto.domain.model.WorkOption;

public class MapperDBWork extends Mapper<WorkOption, DBWork> {

    /**
     * The row id stays 0 so Room generates it on insert, and reverseMap drops it, so a WorkOption
     * carries no database key.
     */
    @Override
    public DBWork map(WorkOption originalData) {
        final DBWork result = new DBWork();
        result.setWorkCode(originalData.getWorkCode());
        result.setWorkName(originalData.getWorkName());
        result.setDepartment(originalData.getDepartment());
        result.setStatus(originalData.getStatus());
        result.setCheckState(originalData.getCheckState());
        return result;
    }

    @Override
    public WorkOption reverseMap(DBWork originalData) {
        final WorkOption result = new WorkOption();
        result.setWorkCode(originalData.getWorkCode());
        result.setWorkName(originalData.getWorkName());
        result.setDepartment(originalData.getDepartment());
        result.setStatus(originalData.getStatus());
        result.setCheckState(originalData.getCheckState());
        return result;
    }
}
