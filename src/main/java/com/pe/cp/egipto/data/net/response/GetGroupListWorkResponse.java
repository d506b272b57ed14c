/*
 * BaseResponse reply that maps the data object onto one GroupListWorkEntity from the
 * documentEntity package; the getter hands back the parsed instance itself, so edits to it are
 * shared.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.documentEntity.GroupListWorkEntity;

public class GetGroupListWorkResponse extends BaseResponse {

    @SerializedName("data")
    private GroupListWorkEntity groupListWorkEntity;

    public GroupListWorkEntity getGroupListWorkEntity() {
        return groupListWorkEntity;
    }

    public void setGroupListWorkEntity(GroupListWorkEntity groupListWorkEntity) {
        this.groupListWorkEntity = groupListWorkEntity;
    }
}
