/*
 * Converts a ConfirmProgrammingEntity into a ConfirmProgramming made of an optional modal and a
 * list of programmings. The modal is built by MapperModalEntity, and the list by
 * MapperProgrammingEntity through its mapArrayList.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ConfirmProgrammingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.ConfirmProgramming;

import java.util.ArrayList;

public class MapperProgrammingConfirmProgrammingEntity extends Mapper<ConfirmProgrammingEntity, ConfirmProgramming> {

    @Override
    public ConfirmProgrammingEntity reverseMap(ConfirmProgramming confirmProgramming) {
        return null;
    }

    @Override
    public ConfirmProgramming map(ConfirmProgrammingEntity confirmProgrammingEntity) {
        ConfirmProgramming confirmProgramming = new ConfirmProgramming();

        // A null modal entity means setModal is never called, while a null programming list is
        // replaced by an empty ArrayList. Of the two, only the list is guaranteed to be set after
        // this method.
        if(confirmProgrammingEntity.getModalEntity() != null){
            MapperModalEntity mapperModal = new MapperModalEntity();
            confirmProgramming.setModal(mapperModal.map(confirmProgrammingEntity.getModalEntity()));
        }
        if(confirmProgrammingEntity.getProgrammingEntityList() != null){
            MapperProgrammingEntity mapperProgramming = new MapperProgrammingEntity();
            confirmProgramming.setProgrammingList(mapperProgramming.mapArrayList(confirmProgrammingEntity.getProgrammingEntityList()));
        }else
            confirmProgramming.setProgrammingList(new ArrayList<>());

        return confirmProgramming;
    }
}
