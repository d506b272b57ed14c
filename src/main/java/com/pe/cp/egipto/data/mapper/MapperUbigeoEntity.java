/*
 * Translates in both directions between ubigeo entities, whose fields are ubiCodigo and ubiNombre,
 * and the domain Ubigeo with code and name. mapArrayListTracking maps a whole list by sending each
 * element through map.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.UbigeoEntity;
import com.pe.cp.egipto.domain.model.Ubigeo;

import java.util.ArrayList;
import java.util.List;

public class MapperUbigeoEntity extends Mapper<UbigeoEntity, Ubigeo>{

    /**
     * Builds a new ArrayList in input order, one domain item per entity; an empty input gives an
     * empty list, and a null input throws when the loop iterates it.
     */
    public ArrayList<Ubigeo> mapArrayListTracking(List<UbigeoEntity> entityList) {
        ArrayList<Ubigeo> domainList = new ArrayList<>();

        for(UbigeoEntity entity: entityList){
            domainList.add(map(entity));
        }

        return domainList;
    }

    @Override
    public Ubigeo map(UbigeoEntity ubigeoEntity){
        Ubigeo ubigeo= new  Ubigeo();
        ubigeo.setCode(ubigeoEntity.getUbiCodigo());
        ubigeo.setName(ubigeoEntity.getUbiNombre());
        return ubigeo;
    }

    @Override
    public UbigeoEntity reverseMap(Ubigeo ubigeo){
        UbigeoEntity ubigeoEntity =  new UbigeoEntity();
        ubigeoEntity.setUbiCodigo(ubigeo.getCode());
        ubigeoEntity.setUbiNombre(ubigeo.getName());
        return ubigeoEntity;
    }
}
