/*
 * Relays notification requests from a view to NotificationInteractor and routes the results back
 * by casting the view to NotificationView.GetNotification or NotificationView.MarkNotification.
 * The view passed in must therefore implement both. The first-page load shows and dismisses the
 * loading indicator; pagination and marking do not touch it. Load errors carrying the token-server
 * marker force the session closed, and other errors go to notificationError.
 */
package com.pe.cp.egipto.ui.other;

import com.pe.cp.egipto.data.mapper.mapperNotification.MapperNotificationsDataEntity;
import com.pe.cp.egipto.data.repository.notification.NotificationRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.NotificationInteractor;
import com.pe.cp.egipto.domain.model.NotificationsData;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.NotificationView;

import java.util.List;

public class NotificationPresenter {

    private BaseView view;
    private NotificationInteractor notificationInteractor;

    public NotificationPresenter(BaseView view) {
        this.view = view;
        // Builds its own repository and mapper, so each presenter has its own interactor.
        NotificationRepositoryImpl notificationRepositoryImpl = new NotificationRepositoryImpl(new MapperNotificationsDataEntity());
        notificationInteractor = new NotificationInteractor(notificationRepositoryImpl);
    }

    public void getNotification(String token) {
        view.showLoading();
        // An empty cursor asks for the first page.
        String nextPage = "";
        notificationInteractor.getNotification(nextPage, token, o1 ->
                        onGetNotificationSuccess((NotificationsData) o1),
                o1 -> onGetNotificationError((Exception)o1));
    }

    /**
     * No loading indicator here; the activity shows its own pagination spinner instead.
     */
    public void getNotificationPagination(String nextPage, String token) {
        notificationInteractor.getNotification(nextPage, token, o1 ->
                        onPaginationSuccess((NotificationsData) o1),
                o1 -> onPaginationError((Exception)o1));
    }

    public void markNotification(String token, List<String> notificationIds) {
        notificationInteractor.markNotification(token, notificationIds, o1 ->
                        onMarkNotificationSuccess((String) o1),
                o1 -> onMarkNotificationError((Exception)o1));
    }

    void onGetNotificationSuccess(NotificationsData notificationsData) {
        // Results are delivered only while the view exists, but dismissLoading runs either way.
        if (view.isViewExists()) {
            ((NotificationView.GetNotification) view).notificationSuccess(notificationsData);
        }
        view.dismissLoading();
    }

    void onGetNotificationError(Exception error) {
        view.dismissLoading();
        // Closes the session only when the error has a cause with a message and the error's own
        // message contains the marker. Otherwise the message goes to the view if it still exists.
        if (error.getCause() != null && error.getCause().getMessage() != null && error.getMessage().contains("ERROR_EXCEPTION_TOKEN_SERVER")) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((NotificationView.GetNotification) view).notificationError(error.getMessage());
            }
        }
    }

    /**
     * Same delivery as the first load, but without dismissLoading, since pagination never showed
     * it.
     */
    void onPaginationSuccess(NotificationsData notificationsData) {
        if (view.isViewExists()) {
            ((NotificationView.GetNotification) view).notificationSuccess(notificationsData);
        }
    }

    void onPaginationError(Exception error) {
        if (error.getCause() != null && error.getCause().getMessage() != null && error.getMessage().contains("ERROR_EXCEPTION_TOKEN_SERVER")) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((NotificationView.GetNotification) view).notificationError(error.getMessage());
            }
        }
    }

    /**
     * Delivered without the isViewExists check used by the load callbacks.
     */
    void onMarkNotificationSuccess(String message) {
        ((NotificationView.MarkNotification) view).markNotificationSuccess(message);
    }

    void onMarkNotificationError(Exception error) {
        ((NotificationView.MarkNotification) view).markNotificationError(error.getMessage());
    }
}
