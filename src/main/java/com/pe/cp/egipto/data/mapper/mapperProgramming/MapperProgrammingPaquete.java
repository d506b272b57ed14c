/*
 * Converts packages between PaqueteEntity and the domain Paquete. The forward map copies the code,
 * name and shortcut and hands the permission list to MapperPermission. The reverse map copies back
 * the code, name and shortcut and sets no permissions on the entity.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.paqueteEntity.PaqueteEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.paquete.Paquete;

public class MapperProgrammingPaquete extends Mapper<PaqueteEntity, Paquete> {

    public MapperProgrammingPaquete() {
    }

    @Override
    public Paquete map(PaqueteEntity paqueteEntity) {
        Paquete paquete = new Paquete();

        paquete.setCode(paqueteEntity.getCode());
        paquete.setName(paqueteEntity.getName());
        paquete.setShortcut(paqueteEntity.getShortcut());

        // With no permissions in the entity, setPermissions is skipped rather than given an empty
        // list. This differs from the sibling mappers that default their lists.
        if(paqueteEntity.getPermissions() != null){
            MapperPermission mapperPermission = new MapperPermission();
            paquete.setPermissions(mapperPermission.mapArrayList(paqueteEntity.getPermissions()));
        }

        return paquete;
    }

    @Override
    public PaqueteEntity reverseMap(Paquete paquete) {

        PaqueteEntity paqueteEntity = new PaqueteEntity();

        paqueteEntity.setCode(paquete.getCode());
        paqueteEntity.setName(paquete.getName());
        paqueteEntity.setShortcut(paquete.getShortcut());

        return paqueteEntity;
    }
}
