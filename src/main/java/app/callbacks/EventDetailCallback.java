/*
 * Hands a finished EventDetailPresenter request back to the presenter. It picks the static handler
 * by a kind fixed at construction and casts the payload to the type that handler takes.
 */
package app.callbacks;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.ui.home.event.presenter.EventDetailPresenter;

public final class EventDetailCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final EventDetailPresenter presenter;
    // Selects which presenter request this callback belongs to
    public final int kind;

    public EventDetailCallback(EventDetailPresenter eventDetailPresenter, int kind) {
        this.presenter = eventDetailPresenter;
        this.kind = kind;
    }

    @Override
    public void onError(Exception exc) {
        // Only kinds 1 and 3 reach the question and data error handlers. Any other kind, 0 and 2
        // included, lands on the subscribe error handler.
        switch (this.kind) {
            case 1:
                EventDetailPresenter.onSendQuestionError(this.presenter, exc);
                return;
            case 3:
                EventDetailPresenter.onGetDataError(this.presenter, exc);
                return;
            default:
                EventDetailPresenter.onSubscribeToEventError(this.presenter, exc);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Here 0 and 2 pick question and data, so an instance of kind 0 routes success to
        // send-question but an error to subscribe. A payload of the wrong type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                EventDetailPresenter.onSendQuestionSuccess(this.presenter, (String) obj);
                return;
            case 2:
                EventDetailPresenter.onGetDataSuccess(this.presenter, (Event) obj);
                return;
            default:
                EventDetailPresenter.onSubscribeToEventSuccess(this.presenter, (String) obj);
                return;
        }
    }
}
