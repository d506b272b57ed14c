/*
 * Converts an AssociateEntity from the contractor-data response into a domain Associate with its
 * CM code, client code and client name. MapperProgrammingContractorDataEntity applies it to the
 * associate list.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.response.AssociateEntity;
import com.pe.cp.egipto.domain.model.programming.Associate;

public class MapperProgrammingAssociateEntity extends Mapper<AssociateEntity, Associate> {

    @Override
    public AssociateEntity reverseMap(Associate Associate) {
        return null;
    }

    @Override
    public Associate map(AssociateEntity associateEntity) {
        Associate associate = new Associate();

        associate.setCmCode(associateEntity.getCmCode());
        associate.setClientCode(associateEntity.getClientCode());
        associate.setClientName(associateEntity.getClientName());

        return associate;
    }
}
