/*
 * Converts in both directions between WorkEntity and the domain Work, copying only the work code
 * and name. mapArrayListTracking maps a whole entity list through map.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.WorkEntity;
import com.pe.cp.egipto.domain.model.Work;

import java.util.ArrayList;
import java.util.List;

public class MapperWorkEntity extends Mapper<WorkEntity, Work>{

    /**
     * Returns a new ArrayList holding one Work per entity in input order; an empty list yields an
     * empty result, and a null list throws when iterated.
     */
    public ArrayList<Work> mapArrayListTracking(List<WorkEntity> entityList) {
        ArrayList<Work> domainList = new ArrayList<>();

        for(WorkEntity entity: entityList){
            domainList.add(map(entity));
        }

        return domainList;
    }

    @Override
    public Work map(WorkEntity workEntity){
        Work work= new  Work();
        work.setWorkCode(workEntity.getWorkCode());
        work.setWorkName(workEntity.getWorkName());
        return work;
    }

    @Override
    public WorkEntity reverseMap(Work work){
        WorkEntity workEntity =  new WorkEntity();
        workEntity.setWorkCode(work.getWorkCode());
        workEntity.setWorkName(work.getWorkName());
        return workEntity;
    }
}
