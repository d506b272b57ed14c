/*
 * Contracts for notification screens: loading the notification data, marking a notification and
 * toggling swipe. The first two report success or error; the last only takes a boolean.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.NotificationsData;

public interface NotificationView {

    interface GetNotification extends BaseView {

        void notificationSuccess (NotificationsData notificationsData);

        void notificationError(String message);

    }

    interface MarkNotification extends BaseView {

        void markNotificationSuccess (String message);

        void markNotificationError (String message);

    }

    interface NotificationSwipe extends BaseView {

        void setSwipeEnable (boolean swipeEnable);

    }

}
