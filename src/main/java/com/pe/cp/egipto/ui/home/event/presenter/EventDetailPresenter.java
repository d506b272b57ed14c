/*
 * Drives the event detail screen by loading one event, posting a question to an event and
 * subscribing the user to an event. Each action shows the view's loading indicator, reads the
 * stored service token and passes it to the interactor with a success and an error callback. Every
 * callback hides the indicator and forwards the result, or the exception message, to the view cast
 * to the EventsView sub-interface for that action. A view that starts an action must therefore
 * implement that sub-interface, or the cast throws ClassCastException.
 */
package com.pe.cp.egipto.ui.home.event.presenter;

import com.pe.cp.egipto.data.repository.event.EventsRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.EventsInteractor;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.EventsView;

public class EventDetailPresenter {

    /**
     * Held only as BaseView; each handler casts it to the sub-interface its action reports
     * through.
     */
    private BaseView view;

    private EventsInteractor interactor;

    private PreferenceUtils userPreference;

    /**
     * Builds its own repository and interactor, and reads the view's context at once, so the view
     * must already have a usable context when the presenter is created.
     */
    public EventDetailPresenter(BaseView view) {
        this.view = view;
        EventsRepositoryImpl repository = new EventsRepositoryImpl();
        interactor = new EventsInteractor(repository);
        userPreference = new PreferenceUtils(view.context());
    }

    /**
     * The result arrives later through handleEventDetailSuccess or handleEventDetailError, and
     * either one dismisses the loading shown here.
     */
    public void getEventDetail(int idEvent){
        view.showLoading();
        interactor.getEventDetail(userPreference.readTokenServicePreference(), idEvent,
                this::handleEventDetailSuccess,
                this::handleEventDetailError);
    }

    public void sendQuestionToEvent(int idEvent, String question) {
        view.showLoading();
        interactor.sendQuestionToEvent(userPreference.readTokenServicePreference(), idEvent,question,
                this::handleSendQuestionSuccess,
                this::handleSendQuestionError);
    }

    public void subcribeToEvent(int eventId, String attendeeCode) {
        view.showLoading();
        // Subscribing is the only action that sends the professional token as well as the service
        // token.
        interactor.subscribeToEvent(userPreference.readTokenServicePreference(), userPreference.readTokenProfesionalPreference() ,eventId, attendeeCode,
                this::handleSubscribeSuccess,
                this::handleSubscribeError);
    }

    private void handleEventDetailSuccess(Event item) {
        view.dismissLoading();
        ((EventsView.GetEventDetail) view).getEventDetailSuccess(item);
    }

    /**
     * The view receives only getMessage(), which can be null for exceptions built without a
     * message.
     */
    private void handleEventDetailError(Exception error) {
        view.dismissLoading();
        ((EventsView.GetEventDetail) view).getEventDetailError(error.getMessage());
    }

    private void handleSendQuestionSuccess(String message) {
        view.dismissLoading();
        ((EventsView.SendQuestion) view).onSendQuestionToEventSuccess(message);
    }

    private void handleSendQuestionError(Exception error) {
        view.dismissLoading();
        ((EventsView.SendQuestion) view).onSendQuestionToEventError(error.getMessage());
    }

    private void handleSubscribeSuccess(String message) {
        view.dismissLoading();
        ((EventsView.SubscribeEvent) view).onSubscribeToEventSuccess(message);
    }

    private void handleSubscribeError(Exception error) {
        view.dismissLoading();
        ((EventsView.SubscribeEvent) view).onSubscribeToEventError(error.getMessage());
    }

    /**
     * These static methods run the private handlers on a given presenter, so the same result path
     * can be driven from outside the class.
     */
    public static void onGetDataSuccess(EventDetailPresenter presenter, Event item) {
        presenter.handleEventDetailSuccess(item);
    }

    public static void onGetDataError(EventDetailPresenter presenter, Exception error) {
        presenter.handleEventDetailError(error);
    }

    public static void onSendQuestionSuccess(EventDetailPresenter presenter, String message) {
        presenter.handleSendQuestionSuccess(message);
    }

    public static void onSendQuestionError(EventDetailPresenter presenter, Exception error) {
        presenter.handleSendQuestionError(error);
    }

    public static void onSubscribeToEventSuccess(EventDetailPresenter presenter, String message) {
        presenter.handleSubscribeSuccess(message);
    }

    public static void onSubscribeToEventError(EventDetailPresenter presenter, Exception error) {
        presenter.handleSubscribeError(error);
    }
}
