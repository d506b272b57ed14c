/*
 * BaseResponse reply that carries a ContractorDataEntity under data, so associates and contractors
 * arrive together in one payload.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class GetDataContractorResponse extends BaseResponse {

    @SerializedName("data")
    private ContractorDataEntity contractorDataEntity;

    public ContractorDataEntity getContractorDataEntity() {
        return contractorDataEntity;
    }

    public void setContractorDataEntity(ContractorDataEntity contractorDataEntity) {
        this.contractorDataEntity = contractorDataEntity;
    }
}
