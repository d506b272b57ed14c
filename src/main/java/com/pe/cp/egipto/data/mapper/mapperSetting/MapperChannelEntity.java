/*
 * Maps a notification channel entity to the domain Channel, copying the mobile and email contact
 * values unchanged. MapperDataConfigNotificationEntity uses it for the channel part of a
 * notification setting.
 */
package com.pe.cp.egipto.data.mapper.mapperSetting;

import com.pe.cp.egipto.data.entity.ChannelEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Channel;

public class MapperChannelEntity extends Mapper<ChannelEntity, Channel> {
    @Override
    public ChannelEntity reverseMap(Channel channel) {
        return null;
    }

    @Override
    public Channel map(ChannelEntity channelEntity) {
        Channel channel = new Channel();
        channel.setMobile(channelEntity.getMobile());
        channel.setEmail(channelEntity.getEmail());
        return channel;
    }
}
