/*
 * Builds the domain DataConfigNotification from a network response entity by mapping its two
 * optional parts. The receive preferences go through MapperReceiveEntity and the channel goes
 * through MapperChannelEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperSetting;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.response.DataConfigNotificationEntity;
import com.pe.cp.egipto.domain.model.DataConfigNotification;

public class MapperDataConfigNotificationEntity extends Mapper<DataConfigNotificationEntity, DataConfigNotification> {

    @Override
    public DataConfigNotificationEntity reverseMap(DataConfigNotification dataNotification) {
        return null;
    }

    @Override
    public DataConfigNotification map(DataConfigNotificationEntity dataConfigNotificationEntity) {
        DataConfigNotification dataNotification = new DataConfigNotification();

        // Each part is mapped only when present, so a response missing one leaves that field at
        // the constructor's default rather than failing. The two checks are independent, and their
        // order does not change the result.
        if (dataConfigNotificationEntity.getReceiveEntity() != null) {
            MapperReceiveEntity receiveEntity = new MapperReceiveEntity();
            dataNotification.setReceive(receiveEntity.map(dataConfigNotificationEntity.getReceiveEntity()));
        }

        if (dataConfigNotificationEntity.getChannelEntity() != null) {
            MapperChannelEntity mapperChannelEntity = new MapperChannelEntity();
            dataNotification.setChannel(mapperChannelEntity.map(dataConfigNotificationEntity.getChannelEntity()));
        }

        return dataNotification;
    }
}
