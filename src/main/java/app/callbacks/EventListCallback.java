/*
 * Forwards the outcome of an EventListPresenter data load to the presenter's static handlers. The
 * stored presenter is passed explicitly because the handlers are static.
 */
package app.callbacks;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.ui.home.event.presenter.EventListPresenter;

public final class EventListCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final EventListPresenter presenter;

    public EventListCallback(EventListPresenter eventListPresenter) {
        this.presenter = eventListPresenter;
    }

    @Override
    public void onError(Exception exc) {
        EventListPresenter.onGetDataError(this.presenter, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // A success payload that is not an EventsGrouped throws ClassCastException here, before
        // the presenter sees it.
        EventListPresenter.onGetDataSuccess(this.presenter, (EventsGrouped) obj);
    }
}
