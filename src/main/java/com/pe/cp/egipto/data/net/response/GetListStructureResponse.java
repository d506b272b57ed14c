/*
 * Gson model that reads the reply's "data" array into a list of OldStructureEntity, alongside the
 * fields inherited from BaseResponse.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.OldStructureEntity;

import java.util.List;

public class GetListStructureResponse extends BaseResponse {
    /**
     * Null if "data" is absent, because no initial list is set.
     */
    @SerializedName("data")
    private List<OldStructureEntity> listStructureEntities;

    public List<OldStructureEntity> getListStructureEntities() {
        return listStructureEntities;
    }

    public void setListStructureEntities(List<OldStructureEntity> listStructureEntities) {
        this.listStructureEntities = listStructureEntities;
    }
}
