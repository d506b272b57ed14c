/*
 * Notification settings payload that pairs a channel object, read from the Spanish key canal, with
 * a receive object; GetDataConfigNotificationResponse carries it under data.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ChannelEntity;
import com.pe.cp.egipto.data.entity.ReceiveEntity;

public class DataConfigNotificationEntity {

    /**
     * Package-private rather than private, so other classes in this package can read it without
     * the getter.
     */
    @SerializedName("canal")
    ChannelEntity channelEntity;

    @SerializedName("receive")
    ReceiveEntity receiveEntity;

    public ChannelEntity getChannelEntity() {
        return channelEntity;
    }

    public ReceiveEntity getReceiveEntity() {
        return receiveEntity;
    }

    public void setChannelEntity(ChannelEntity channelEntity) {
        this.channelEntity = channelEntity;
    }

    public void setReceiveEntity(ReceiveEntity receiveEntity) {
        this.receiveEntity = receiveEntity;
    }
}
