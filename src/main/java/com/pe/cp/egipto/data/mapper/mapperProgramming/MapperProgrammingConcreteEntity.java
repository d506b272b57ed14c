/*
 * Converts a ConcreteEntity into a domain Concrete. The material position, code and name, CM and
 * client codes, sale method code, center, hierarchy, channel, sales office, order reason, sector,
 * position, sales organization and price are copied directly. Three nested parts go to other
 * mappers: the DM to MapperProgrammingDmEntity, material details to MapperMaterialDetailEntity and
 * modality types to MapperModalityTypeEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ConcreteEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.mapper.MapperMaterialDetailEntity;
import com.pe.cp.egipto.data.mapper.MapperModalityTypeEntity;
import com.pe.cp.egipto.domain.model.programming.Concrete;

import java.util.ArrayList;

public class MapperProgrammingConcreteEntity extends Mapper<ConcreteEntity, Concrete> {

    public MapperProgrammingConcreteEntity() {
    }

    @Override
    public ConcreteEntity reverseMap(Concrete Concrete) {
        return null;
    }

    @Override
    public Concrete map(ConcreteEntity concreteEntity) {

        Concrete concrete = new Concrete();

        concrete.setMaterialPosition(concreteEntity.getMaterialPosition());
        concrete.setMaterialCode(concreteEntity.getMaterialCode());
        concrete.setMaterialName(concreteEntity.getMaterialName());
        concrete.setCmCode(concreteEntity.getCmCode());

        // The DM is optional. When it is absent, setDm is not called and the model keeps its
        // default. The two lists below, by contrast, are always set.
        if(concreteEntity.getDmEntity() != null){
            MapperProgrammingDmEntity mapperDm = new MapperProgrammingDmEntity();
            concrete.setDm(mapperDm.map(concreteEntity.getDmEntity()));
        }

        concrete.setSaleMethodCode(concreteEntity.getSaleMethodCode());
        concrete.setClientCode(concreteEntity.getClientCode());
        concrete.setCenter(concreteEntity.getCenter());
        concrete.setHierarchy(concreteEntity.getHierarchy());

        // A null material detail list becomes a new empty ArrayList, so consumers of
        // getMaterialDetailList need no null check.
        if(concreteEntity.getMaterialDetailEntityList() != null){
            MapperMaterialDetailEntity mapperMaterialDetail = new MapperMaterialDetailEntity();
            concrete.setMaterialDetailList(mapperMaterialDetail.mapArrayList(concreteEntity.getMaterialDetailEntityList()));
        }else
            concrete.setMaterialDetailList(new ArrayList<>());

        concrete.setChannel(concreteEntity.getChannel());
        concrete.setSellOffice(concreteEntity.getSellOffice());
        concrete.setOrderReason(concreteEntity.getOrderReason());
        concrete.setSector(concreteEntity.getSector());
        concrete.setPosition(concreteEntity.getPosition());
        concrete.setSellOrganization(concreteEntity.getSellOrganization());
        concrete.setPrice(concreteEntity.getPrice());

        // Modality types follow the same rule: they are delegated when present and replaced by an
        // empty ArrayList otherwise.
        if(concreteEntity.getModalityTypeListEntity() != null){
            MapperModalityTypeEntity mapperModalityType = new MapperModalityTypeEntity();
            concrete.setModalityTypeList(mapperModalityType.mapArrayList(concreteEntity.getModalityTypeListEntity()));
        }else
            concrete.setModalityTypeList(new ArrayList<>());

        return concrete;
    }
}
