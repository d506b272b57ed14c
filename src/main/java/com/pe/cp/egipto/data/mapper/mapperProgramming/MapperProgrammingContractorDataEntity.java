/*
 * Converts a ContractorDataEntity into ContractorData holding two lists, contractors and
 * associates. Each list is mapped through its own mapper's mapArrayList:
 * MapperProgrammingContractorEntity for contractors and MapperProgrammingAssociateEntity for
 * associates. Either list missing from the entity becomes a new empty ArrayList.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.response.ContractorDataEntity;
import com.pe.cp.egipto.domain.model.programming.ContractorData;

import java.util.ArrayList;

public class MapperProgrammingContractorDataEntity extends Mapper<ContractorDataEntity, ContractorData> {

    @Override
    public ContractorDataEntity reverseMap(ContractorData ContractorData) {
        return null;
    }

    @Override
    public ContractorData map(ContractorDataEntity contractorDataEntity) {
        ContractorData contractorData = new ContractorData();

        // The two parts are checked independently. For example, a response with contractors but no
        // associates still gives a mapped contractor list and an empty, non-null associate list.
        if(contractorDataEntity.getContractorEntity()!= null){
            MapperProgrammingContractorEntity mapperContractor = new MapperProgrammingContractorEntity();
            contractorData.setContractorList(mapperContractor.mapArrayList(contractorDataEntity.getContractorEntity()));
        }else
            contractorData.setContractorList(new ArrayList<>());

        if(contractorDataEntity.getAssociateEntity() != null){
            MapperProgrammingAssociateEntity mapperAssociate = new MapperProgrammingAssociateEntity();
            contractorData.setAssociateList(mapperAssociate.mapArrayList(contractorDataEntity.getAssociateEntity()));
        }else
            contractorData.setAssociateList(new ArrayList<>());

        return contractorData;
    }
}
