/*
 * Converts a paged notifications response into NotificationsData: the page number, rows per page,
 * next-page marker and flag, the item-count block and the notification list. Nested parts go to
 * MapperNotifInfoEntity and MapperNotificationEntity. Null parts are replaced where needed, so
 * callers get a non-null next-page string and a non-null notification list.
 */
package com.pe.cp.egipto.data.mapper.mapperNotification;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.response.NotificationsDataEntity;
import com.pe.cp.egipto.domain.model.NotificationsData;

import java.util.ArrayList;

public class MapperNotificationsDataEntity extends Mapper<NotificationsDataEntity, NotificationsData> {

    @Override
    public NotificationsDataEntity reverseMap(NotificationsData notificationsData) {
        return null;
    }

    @Override
    public NotificationsData map(NotificationsDataEntity notificationsDataEntity) {
        NotificationsData notificationsData = new NotificationsData();
        notificationsData.setPage(notificationsDataEntity.getPage());
        notificationsData.setPageRows(notificationsDataEntity.getPageRows());

        // A null next page becomes an empty string, so nextPage is never set to null. A non-null
        // value passes through unchanged.
        String nextPage = "";
        if (notificationsDataEntity.getNextPage() != null) {
            nextPage = notificationsDataEntity.getNextPage();
        }
        notificationsData.setNextPage(nextPage);
        notificationsData.setExistsNextPage(notificationsDataEntity.getExistsNextPage());
        // A missing item-count block leaves itemsInfo unset. Unlike the notification list below,
        // it gets no default object.
        if (notificationsDataEntity.getItemsInfo() != null) {
            MapperNotifInfoEntity mapperNotificationInfoEntity = new MapperNotifInfoEntity();
            notificationsData.setItemsInfo(mapperNotificationInfoEntity.map(notificationsDataEntity.getItemsInfo()));
        }
        // A null items list yields a new empty ArrayList, so readers of getNotificationList can
        // iterate without a null check.
        if (notificationsDataEntity.getItems() != null) {
            MapperNotificationEntity mapperNotificationEntity = new MapperNotificationEntity();
            notificationsData.setNotificationList(mapperNotificationEntity.mapArrayList(notificationsDataEntity.getItems()));
        } else
            notificationsData.setNotificationList(new ArrayList<>());
        return notificationsData;
    }



}
