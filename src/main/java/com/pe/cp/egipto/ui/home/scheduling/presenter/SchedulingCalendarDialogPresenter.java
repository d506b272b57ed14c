/*
 * Removes a scheduling from a calendar dialog. removeScheduling shows loading and calls the
 * interactor, and both handlers dismiss loading before telling the view through
 * SchedulingView.RemoveScheduling. On error, a token failure force-closes the session. A not-found
 * failure is reported as success, and anything else as an error.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateEntity;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

public class SchedulingCalendarDialogPresenter {

    private BaseView view;
    private SchedulingInteractor interactor;

    public SchedulingCalendarDialogPresenter(BaseView view) {

        this.view = view;
        // This repository is built with only the by-date mapper, unlike the step-two presenter's
        // four mappers.
        interactor = new SchedulingInteractor(
                new SchedulingRepositoryImpl(new MapperSchedulingByDateEntity()));
    }

    private void handleRemoveSchedulingSuccess(String message) {
        view.dismissLoading();
        ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(message);
    }

    private void handleRemoveSchedulingError(Exception exception) {
        view.dismissLoading();

        // The token check runs first, so an expired session always closes even if the error also
        // means not found.
        if ((exception.getCause() != null) &&
                (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        // A scheduling that no longer exists on the server counts as removed
        if ((exception.getCause() != null) &&
                (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_NOT_FOUND_SERVER"))) {
            ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(exception.getMessage());
            return;
        }
        ((SchedulingView.RemoveScheduling) view).removeSchedulingError(exception.getMessage());
    }

    /**
     * Both arguments are passed unchanged to the interactor, and the result comes back through the
     * two handlers above.
     */
    public void removeScheduling(int interviewSchedulingCorr, String clientScheduledDateOidToInsert) {
        view.showLoading();
        interactor.removeScheduling(
                interviewSchedulingCorr,
                clientScheduledDateOidToInsert,
                this::handleRemoveSchedulingSuccess,
                this::handleRemoveSchedulingError
        );
    }

    /**
     * Static bridges that forward to the private handlers with an explicit target presenter.
     */
    static void onRemoveSchedulingError(SchedulingCalendarDialogPresenter target, Exception e) {
        target.handleRemoveSchedulingError(e);
    }

    static void onRemoveSchedulingSuccess(SchedulingCalendarDialogPresenter target, String message) {
        target.handleRemoveSchedulingSuccess(message);
    }
}
