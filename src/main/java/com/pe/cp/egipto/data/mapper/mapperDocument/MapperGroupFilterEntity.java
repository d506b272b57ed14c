/*
 * Assembles a domain GroupFilter from its entity by converting three filter lists: frequencies,
 * structures and materials. Each list goes through its own mapper's inherited mapArrayList. The
 * three branches are independent, and any list that is null in the entity is replaced by an empty
 * ArrayList, so the result never carries a null list.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.GroupFilterEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.mapper.MapperFrequencyEntity;
import com.pe.cp.egipto.data.mapper.MapperMaterialEntity;
import com.pe.cp.egipto.data.mapper.MapperStructEntity;
import com.pe.cp.egipto.domain.model.GroupFilter;

import java.util.ArrayList;

public class MapperGroupFilterEntity extends Mapper<GroupFilterEntity, GroupFilter> {
    @Override
    public GroupFilterEntity reverseMap(GroupFilter groupFilter) {
        return null;
    }

    @Override
    public GroupFilter map(GroupFilterEntity entity) {
        GroupFilter groupFilter = new GroupFilter();
        if(entity.getListFrequencyEntities() != null){
            groupFilter.setListFrequency((new MapperFrequencyEntity()).mapArrayList(entity.getListFrequencyEntities()));
        }else{
            groupFilter.setListFrequency(new ArrayList<>());
        }
        if(entity.getListStructureEntities() != null){
            groupFilter.setListStructure((new MapperStructEntity()).mapArrayList(entity.getListStructureEntities()));
        }else{
            groupFilter.setListStructure(new ArrayList<>());
        }
        if(entity.getListMaterialEntities() != null){
            groupFilter.setListMaterial((new MapperMaterialEntity()).mapArrayList(entity.getListMaterialEntities()));
        }else{
            groupFilter.setListMaterial(new ArrayList<>());
        }
        return groupFilter;
    }
}
