/*
 * BaseResponse reply whose data is read as one CompanyEmptyEntity object, so a JSON array in that
 * place would make Gson fail to parse.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.CompanyEmptyEntity;

public class GetAllCorporatesResponse extends BaseResponse {

    @SerializedName("data")
    private CompanyEmptyEntity companyEmptyEntity;

    public CompanyEmptyEntity getCompanyEmptyEntity() {
        return companyEmptyEntity;
    }

    public void setCompanyEmptyEntity(CompanyEmptyEntity companyEmptyEntity) {
        this.companyEmptyEntity = companyEmptyEntity;
    }
}
