package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.StructEntity;
import com.pe.cp.egipto.domain.model.Struct;

public class MapperStructEntity extends Mapper<StructEntity, Struct>  {

    @Override
    public StructEntity reverseMap(Struct structEntity) {
        return null;
    }

    /**
     * Copies only the structure code and name.
     */
    @Override
    public Struct map(StructEntity structEntity) {
        Struct struct = new Struct();
        struct.setStructureCode(structEntity.getStructureCode());
        struct.setStructureName(structEntity.getStructureName());
        return struct;
    }

}
