/*
 * Turns one NotificationEntity into a domain Notification by copying its id, title, code, plain
 * and HTML description, date, hour and formatted date, status, viewed flag, type and screen. The
 * nested additional info is handed to MapperNotifAdditionalInfoEntity.
 * MapperNotificationsDataEntity passes its item list to this mapper's mapArrayList.
 */
package com.pe.cp.egipto.data.mapper.mapperNotification;

import com.pe.cp.egipto.data.entity.NotificationEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Notification;

public class MapperNotificationEntity extends Mapper<NotificationEntity, Notification> {

    public NotificationEntity reverseMap(Notification notification) {
        return null;
    }

    public Notification map(NotificationEntity notificationEntity) {
        Notification notification = new Notification();
        notification.setId(notificationEntity.getId());
        notification.setTitle(notificationEntity.getTitle());
        notification.setCode(notificationEntity.getCode());
        notification.setDescription(notificationEntity.getDescription());
        notification.setDescriptionHtml(notificationEntity.getDescriptionHtml());
        notification.setDate(notificationEntity.getDate());
        notification.setHour(notificationEntity.getHour());
        notification.setDateFormat(notificationEntity.getDateFormat());
        notification.setStatus(notificationEntity.getStatus());
        notification.setViewed(notificationEntity.getViewed());
        notification.setType(notificationEntity.getType());
        notification.setScreen(notificationEntity.getScreen());
        // Additional info is optional. When the entity has none, setAdditionalInfo is not called,
        // so the model keeps its default instead of receiving an empty object.
        if (notificationEntity.getAdditionalInfo() != null) {
            MapperNotifAdditionalInfoEntity mapperAdditionalInfo = new MapperNotifAdditionalInfoEntity();
            notification.setAdditionalInfo(mapperAdditionalInfo.map(notificationEntity.getAdditionalInfo()));
        }
        return notification;
    }

}
