/*
 * Gson reply that holds a BuilderCorporateEntity under the data key, on top of whatever
 * BaseResponse maps.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.BuilderCorporateEntity;

public class BuilderCorporateResponse extends BaseResponse {
    /**
     * Gson builds this class through its no-arg constructor, so when data is absent the getter
     * returns this empty instance rather than null.
     */
    @SerializedName("data")
    private BuilderCorporateEntity builderCorporateEntity = new BuilderCorporateEntity();

    public BuilderCorporateEntity getBuilderCorporateEntity() {
        return builderCorporateEntity;
    }

    public void setBuilderCorporateEntity(BuilderCorporateEntity builderCorporateEntity) {
        this.builderCorporateEntity = builderCorporateEntity;
    }
}
