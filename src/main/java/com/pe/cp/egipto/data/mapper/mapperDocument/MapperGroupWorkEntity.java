/*
 * Splits a work group entity into its active and inactive work option lists and converts each one
 * with MapperSchedulingWorkOptionEntity's inherited mapArrayList. A null list on either side
 * becomes an empty ArrayList, so both lists in the domain GroupListWork are always set.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.GroupListWorkEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.domain.model.document.GroupListWork;

import java.util.ArrayList;

public class MapperGroupWorkEntity extends Mapper<GroupListWorkEntity, GroupListWork> {
    @Override
    public GroupListWorkEntity reverseMap(GroupListWork groupListWork) {
        return null;
    }

    @Override
    public GroupListWork map(GroupListWorkEntity entity) {
        GroupListWork groupListWork = new GroupListWork();
        if(entity.getListWorkActive() != null){
            groupListWork.setListWorkActive((new MapperSchedulingWorkOptionEntity()).mapArrayList(entity.getListWorkActive()));
        }else{
            groupListWork.setListWorkActive(new ArrayList<>());
        }

        if(entity.getListWorkInactive() != null){
            groupListWork.setListWorkInactive((new MapperSchedulingWorkOptionEntity()).mapArrayList(entity.getListWorkInactive()));
        }else{
            groupListWork.setListWorkInactive(new ArrayList<>());
        }
        return groupListWork;
    }
}
