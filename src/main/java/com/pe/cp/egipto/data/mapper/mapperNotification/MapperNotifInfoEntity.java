/*
 * Converts the item-count block of a notifications response, a NotificationInfoEntity, into a
 * NotificationInfo that holds the total number of items and the items per page.
 * MapperNotificationsDataEntity calls it when the response includes that block.
 */
package com.pe.cp.egipto.data.mapper.mapperNotification;

import com.pe.cp.egipto.data.entity.NotificationInfoEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.NotificationInfo;

public class MapperNotifInfoEntity extends Mapper<NotificationInfoEntity, NotificationInfo> {

    @Override
    public NotificationInfoEntity reverseMap(NotificationInfo notifInfo) {
        return null;
    }

    @Override
    public NotificationInfo map(NotificationInfoEntity notifInfoEntity) {
        NotificationInfo notifInfo = new NotificationInfo();
        notifInfo.setTotalItems(notifInfoEntity.getTotalItems());
        notifInfo.setItemsPage(notifInfoEntity.getItemsPage());
        return notifInfo;
    }
}
