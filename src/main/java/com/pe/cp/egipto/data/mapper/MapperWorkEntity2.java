/*
 * Two-way conversion between WorkEntity2 and the domain Work that, besides code and name, also
 * carries the data field across, so passing a value through map and then reverseMap copies all
 * three fields back.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.WorkEntity2;
import com.pe.cp.egipto.domain.model.Work;

public class MapperWorkEntity2 extends Mapper<WorkEntity2, Work>{

    @Override
    public Work map(WorkEntity2 workEntity){
        Work work= new  Work();
        work.setWorkCode(workEntity.getWorkCode());
        work.setWorkName(workEntity.getWorkName());
        work.setData(workEntity.getData());
        return work;
    }

    @Override
    public WorkEntity2 reverseMap(Work work){
        WorkEntity2 workEntity =  new WorkEntity2();
        workEntity.setWorkCode(work.getWorkCode());
        workEntity.setWorkName(work.getWorkName());
        workEntity.setData(work.getData());
        return workEntity;
    }
}
