/*
 * Gson model that reads one GroupScheduledEntity object, not a list, from the reply's "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.GroupScheduledEntity;

public class GetSchedulingByWorkAndByDateResponse extends BaseResponse {
    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    private GroupScheduledEntity groupScheduledEntity;

    public GroupScheduledEntity getGroupScheduledEntity() {
        return groupScheduledEntity;
    }

    public void setGroupScheduledEntity(GroupScheduledEntity groupScheduledEntity) {
        this.groupScheduledEntity = groupScheduledEntity;
    }
}
