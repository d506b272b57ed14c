/*
 * Builds a structure model from the structure entity, carrying over its code and name and
 * converting its frequency list through MapperFrequencyEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.StructureEntity;
import com.pe.cp.egipto.domain.model.Structure;

import java.util.ArrayList;

public class MapperStructureEntity extends Mapper<StructureEntity, Structure>  {

    @Override
    public StructureEntity reverseMap(Structure structureEntity) {
        return null;
    }

    @Override
    public Structure map(StructureEntity structureEntity) {
        Structure structure = new Structure();
        structure.setStructureCode(structureEntity.getStructureCode());
        structure.setStructureName(structureEntity.getStructureName());
        // A null frequency list becomes an empty list, so the model holds one either way.
        if (structureEntity.getFrequencyListEntity() != null) {
            structure.setFrequencyList(new MapperFrequencyEntity().mapArrayList(structureEntity.getFrequencyListEntity()));
        } else{
            structure.setFrequencyList(new ArrayList<>());
        }
        return structure;
    }

}
