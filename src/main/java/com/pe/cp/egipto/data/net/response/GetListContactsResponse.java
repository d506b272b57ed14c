/*
 * Gson model that maps the reply's "data" array to a list of Contact2Entity, so it differs from
 * GetListContactResponse only in element type.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.Contact2Entity;

import java.util.List;

public class GetListContactsResponse extends BaseResponse{
    /**
     * Holds the whole list despite the singular name, and is null when "data" is missing.
     */
    @SerializedName("data")
    private List<Contact2Entity> contactEntity;

    public List<Contact2Entity> getContactEntity() {
        return contactEntity;
    }

    public void setContactEntity(List<Contact2Entity> contactEntity) {
        this.contactEntity = contactEntity;
    }
}
