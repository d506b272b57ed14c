/*
 * Builds a lighter structure model from the same structure entity that MapperStructureEntity uses,
 * taking only the code and name and leaving out the frequency list.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.StructureEntity;
import com.pe.cp.egipto.domain.model.Struct;

public class MapperStructEntity extends Mapper<StructureEntity, Struct>  {

    @Override
    public StructureEntity reverseMap(Struct structEntity) {
        return null;
    }

    @Override
    public Struct map(StructureEntity structEntity) {
        Struct struct = new Struct();
        struct.setStructureCode(structEntity.getStructureCode());
        struct.setStructureName(structEntity.getStructureName());
        return struct;
    }

}
