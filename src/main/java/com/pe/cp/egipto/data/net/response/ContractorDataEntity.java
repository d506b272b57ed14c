/*
 * Payload of the contractor reply, holding the associates and contractors arrays, which Gson
 * parses into lists of AssociateEntity and ContractorEntity; GetDataContractorResponse carries it
 * under data.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ContractorEntity;

import java.util.List;

public class ContractorDataEntity {

    /**
     * Neither list has a default, so a reply without associates or contractors leaves that field
     * null rather than empty.
     */
    @SerializedName("associates")
    private List<AssociateEntity> associateEntity;

    @SerializedName("contractors")
    private List<ContractorEntity> contractorEntity;

    public List<AssociateEntity> getAssociateEntity() {
        return associateEntity;
    }

    public List<ContractorEntity> getContractorEntity() {
        return contractorEntity;
    }

    public void setAssociateEntity(List<AssociateEntity> associateEntity) {
        this.associateEntity = associateEntity;
    }

    public void setContractorEntity(List<ContractorEntity> contractorEntity) {
        this.contractorEntity = contractorEntity;
    }
}
