/*
 * Loads the grouped event list for a screen, showing the view's loading indicator and then passing
 * either the EventsGrouped result or the error message to the view cast to
 * EventsView.GetEventsGrouped. Unlike the detail presenter, it takes the token from the caller
 * instead of reading preferences.
 */
package com.pe.cp.egipto.ui.home.event.presenter;

import com.pe.cp.egipto.data.repository.event.EventsRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.EventListInteractor;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.EventsView;

public class EventListPresenter {

    private BaseView view;

    private EventListInteractor interactor;

    public EventListPresenter(BaseView view) {
        this.view = view;
        EventsRepositoryImpl repository = new EventsRepositoryImpl();
        this.interactor = new EventListInteractor(repository);
    }

    /**
     * Loading stays visible until one of the two handlers below runs.
     */
    public void getEvents(String token){
        view.showLoading();
        interactor.getEvents(token, this::handleEventsGrouped,
                this::handleEventsError);
    }
    private void handleEventsGrouped(EventsGrouped item) {
        view.dismissLoading();
        ((EventsView.GetEventsGrouped) view).getEventsGrouped(item);
    }

    private void handleEventsError(Exception error) {
        view.dismissLoading();
        ((EventsView.GetEventsGrouped) view).getEventsError(error.getMessage());
    }

    /**
     * Static entry points that run the private handlers on a given presenter.
     */
    public static void onGetDataSuccess(EventListPresenter presenter, EventsGrouped item) {
        presenter.handleEventsGrouped(item);
    }

    public static void onGetDataError(EventListPresenter presenter, Exception error) {
        presenter.handleEventsError(error);
    }
}
