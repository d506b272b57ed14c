/*
 * Converts a ContractorEntity into a domain Contractor with its client code, contractor name,
 * associate flag and sale methods. The sale methods are delegated to
 * MapperProgrammingSaleMethodEntity. MapperProgrammingContractorDataEntity uses this mapper for
 * its contractor list.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ContractorEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.Contractor;

import java.util.ArrayList;

public class MapperProgrammingContractorEntity extends Mapper<ContractorEntity, Contractor> {

    public MapperProgrammingContractorEntity() {
    }

    public ContractorEntity reverseMap(Contractor contractor) {
        return null;
    }

    public Contractor map(ContractorEntity contractorEntity) {
        Contractor contractor = new Contractor();

        contractor.setClientCode(contractorEntity.getClientCode());
        contractor.setContractorName(contractorEntity.getContractorName());

        // A missing sale method list becomes a new empty ArrayList, so a contractor with no
        // methods has an empty list rather than null.
        if(contractorEntity.getListSaleMethods() != null){
            MapperProgrammingSaleMethodEntity mapperSaleMethod = new MapperProgrammingSaleMethodEntity();
            contractor.setSaleMethods(mapperSaleMethod.mapArrayList(contractorEntity.getListSaleMethods()));
        }else
            contractor.setSaleMethods(new ArrayList<>());

        contractor.setAssociate(contractorEntity.isAssociate());

        return contractor;
    }
}
