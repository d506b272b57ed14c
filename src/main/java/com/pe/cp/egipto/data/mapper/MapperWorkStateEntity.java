/*
 * Maps a work-state entity's code and name into a domain StateWork whose check flag always starts
 * false; reverseMap returns null. This mapper builds the works lists in MapperUserEntity and
 * MapperSubUserEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.StateWorkEntity;
import com.pe.cp.egipto.domain.model.StateWork;

public class MapperWorkStateEntity extends Mapper<StateWorkEntity,StateWork> {

    @Override
    public StateWorkEntity reverseMap(StateWork work){return null;}

    @Override
    public StateWork map(StateWorkEntity workStateEntity){
        StateWork work = new StateWork();
        work.setWorkCode(workStateEntity.getWorkCode());
        work.setWorkName(workStateEntity.getWorkName());
        work.setStateCheckWork(false);
        return work;
    }
}
