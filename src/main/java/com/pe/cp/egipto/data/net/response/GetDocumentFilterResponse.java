/*
 * BaseResponse reply that maps the data object onto a single GroupFilterEntity, so each reply
 * brings one filter group and a missing data key yields null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.GroupFilterEntity;

public class GetDocumentFilterResponse extends BaseResponse {

    @SerializedName("data")
    private GroupFilterEntity groupFilterEntity;

    public GroupFilterEntity getGroupFilterEntity() {
        return groupFilterEntity;
    }

    public void setGroupFilterEntity(GroupFilterEntity groupFilterEntity) {
        this.groupFilterEntity = groupFilterEntity;
    }
}
