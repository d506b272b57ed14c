/*
 * Converts a DmEntity into the form model Dm by copying its code and location.
 * MapperProgrammingConcreteEntity calls it for a concrete's optional DM.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.DmEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.form.Dm;

public class MapperProgrammingDmEntity extends Mapper<DmEntity, Dm> {

    public MapperProgrammingDmEntity() {
    }

    @Override
    public DmEntity reverseMap(Dm Dm) {
        return null;
    }

    @Override
    public Dm map(DmEntity dmEntity) {
        Dm dm = new Dm();

        dm.setCode(dmEntity.getCode());
        dm.setLocation(dmEntity.getLocation());

        return dm;
    }
}
