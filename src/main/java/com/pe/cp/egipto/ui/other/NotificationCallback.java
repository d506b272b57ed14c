package com.pe.cp.egipto.ui.other;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.NotificationsData;

/**
 * One instance serves as both the success and the error callback of a request. Mode picks the
 * presenter handler on each path.
 */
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
        // Modes 0 and 2 expect NotificationsData. Any other mode, including 1 and 3, is treated as
        // an action result and must carry a String. A mismatched type fails the cast.
        switch (this.mode) {
            case 0:
                NotificationPresenter.onNotificationsSuccess(this.presenter, (NotificationsData) result);
                return;
            case 2:
                NotificationPresenter.onMoreNotificationsSuccess(this.presenter, (NotificationsData) result);
                return;
            default:
                NotificationPresenter.onActionSuccess(this.presenter, (String) result);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public void onError(Exception error) {
        switch (this.mode) {
            case 1:
                NotificationPresenter.onActionError(this.presenter, error);
                return;
            case 3:
                NotificationPresenter.onSecondaryActionError(this.presenter, error);
                return;
            // Modes 0 and 2 both land here, so a failed load of more notifications is reported
            // like a failed first load.
            default:
                NotificationPresenter.onNotificationsError(this.presenter, error);
                return;
        }
    }
}
