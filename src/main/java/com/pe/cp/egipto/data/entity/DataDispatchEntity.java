/*
 * Gson holder that keeps two lists of GroupDispatchEntity, one from "group_dispatch_active" and
 * one from "group_dispatch_history". Both lists share one element type, so only the list an item
 * sits in tells an active group from a past one.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataDispatchEntity {
    /**
     * Each list is null, not empty, when its key is missing from the JSON.
     */
    @SerializedName("group_dispatch_active")
    private List<GroupDispatchEntity> groupDispatchActiveEntities;
    @SerializedName("group_dispatch_history")
    private List<GroupDispatchEntity> groupDispatchHistoryEntities;

    public List<GroupDispatchEntity> getGroupDispatchActiveEntities() {
        return groupDispatchActiveEntities;
    }

    public List<GroupDispatchEntity> getGroupDispatchHistoryEntities() {
        return groupDispatchHistoryEntities;
    }

    public void setGroupDispatchActiveEntities(List<GroupDispatchEntity> groupDispatchActiveEntities) {
        this.groupDispatchActiveEntities = groupDispatchActiveEntities;
    }

    public void setGroupDispatchHistoryEntities(List<GroupDispatchEntity> groupDispatchHistoryEntities) {
        this.groupDispatchHistoryEntities = groupDispatchHistoryEntities;
    }
}
