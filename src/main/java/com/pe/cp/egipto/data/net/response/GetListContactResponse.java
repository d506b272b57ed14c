/*
 * Gson model for a reply whose "data" array becomes a list of ContactEntity, on top of the fields
 * inherited from BaseResponse.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ContactEntity;

import java.util.List;

public class GetListContactResponse extends BaseResponse{
    /**
     * Stays null when the reply has no "data" key, since nothing initialises it.
     */
    @SerializedName("data")
    private List<ContactEntity> listContactEntities;

    public List<ContactEntity> getListContactEntities() {
        return listContactEntities;
    }

    public void setListContactEntities(List<ContactEntity> listContactEntities) {
        this.listContactEntities = listContactEntities;
    }
}
