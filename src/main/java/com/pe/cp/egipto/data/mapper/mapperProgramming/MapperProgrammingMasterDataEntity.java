/*
 * Converts a MasterDataEntity into MasterData made of a structure list, a modality list and a
 * selectable-day object. Each part goes to its own mapper: MapperStructureEntity and
 * MapperModalityEntity through mapArrayList, and MapperSelectableDayEntity through map.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.MasterDataEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.mapper.MapperModalityEntity;
import com.pe.cp.egipto.data.mapper.MapperSelectableDayEntity;
import com.pe.cp.egipto.data.mapper.MapperStructureEntity;
import com.pe.cp.egipto.domain.model.programming.MasterData;

import java.util.ArrayList;

public class MapperProgrammingMasterDataEntity extends Mapper<MasterDataEntity, MasterData> {

    @Override
    public MasterDataEntity reverseMap(MasterData masterData) {
        return null;
    }

    @Override
    public MasterData map(MasterDataEntity masterDataEntity) {
        MasterData masterData = new MasterData();

        // Both lists fall back to a new empty ArrayList when the entity omits them, so the model's
        // structure and modality lists are set on every call.
        if(masterDataEntity.getStructureListEntity() != null){
            MapperStructureEntity mapperStructure = new MapperStructureEntity();
            masterData.setStructureList(mapperStructure.mapArrayList(masterDataEntity.getStructureListEntity()));
        }else
            masterData.setStructureList(new ArrayList<>());

        if(masterDataEntity.getModalityListEntity() != null){
            MapperModalityEntity mapperModality = new MapperModalityEntity();
            masterData.setModalityList(mapperModality.mapArrayList(masterDataEntity.getModalityListEntity()));
        }else
            masterData.setModalityList(new ArrayList<>());

        // The selectable day is optional. When the entity part is null, setSelectableDay is
        // skipped and the model keeps its default.
        if(masterDataEntity.getSelectableDayEntity() != null){
            MapperSelectableDayEntity mapperSelectableDay = new MapperSelectableDayEntity();
            masterData.setSelectableDay(mapperSelectableDay.map(masterDataEntity.getSelectableDayEntity()));
        }

        return masterData;
    }
}
