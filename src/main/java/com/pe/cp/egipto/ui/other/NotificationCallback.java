/*
 * Routes the outcome of an asynchronous notification request to the matching NotificationPresenter
 * handler. The mode fixed at construction picks the handler pair: 0 for the initial fetch, 2 for
 * pagination, and any other value for marking a notification. onSuccess casts the untyped result
 * to NotificationsData for modes 0 and 2 and to String otherwise, so callers must supply the type
 * that fits the mode.
 */
package com.pe.cp.egipto.ui.other;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.NotificationsData;

public final class NotificationCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter handlers receive the result
    public final int mode;
    public final NotificationPresenter presenter;

    public NotificationCallback(NotificationPresenter notificationPresenter, int i) {
        this.mode = i;
        this.presenter = notificationPresenter;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the service delivers anything other than
                // NotificationsData for this mode.
                this.presenter.onGetNotificationSuccess((NotificationsData) result);
                return;
            case 2:
                this.presenter.onPaginationSuccess((NotificationsData) result);
                return;
            default:
                // Reached for mode 1 or any value besides 0 and 2, so the result must be a String
                // here.
                this.presenter.onMarkNotificationSuccess((String) result);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception error) {
        switch (this.mode) {
            case 0:
                this.presenter.onGetNotificationError(error);
                return;
            case 2:
                this.presenter.onPaginationError(error);
                return;
            // Any other mode reports a failed mark as viewed.
            default:
                this.presenter.onMarkNotificationError(error);
                return;
        }
    }
}
