/*
 * Drives the qualification screen. Each public request method calls the QualificationInteractor
 * with two QualificationCallback instances, one tagged with a success type and one with an error
 * type, and the callback routes the result to a private handler that updates the view. That
 * handler casts the one BaseView to DispatchView.SendAnswer, DispatchView.GetDataAnswer or
 * TrackingView.GetTracking, so the view must implement whichever interface the called methods
 * need. Error handlers first look for a server token error and force the session closed instead of
 * reporting it.
 */
package com.pe.cp.egipto.ui.home.qualification.presenter;

import com.pe.cp.egipto.data.mapper.MapperDataAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDataDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperDataSingleAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperNewGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDispatchFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperOrderTrackingEntity;
import com.pe.cp.egipto.data.repository.dispatch.DispatchRepositoryImpl;
import com.pe.cp.egipto.data.repository.tracking.TrackingRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.interactor.QualificationInteractor;
import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.TrackingView;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class QualificationPresenter {
    /**
     * Kept for the presenter's lifetime; it is cast to a request-specific interface only when a
     * result arrives, so a view of the wrong type fails at that moment with ClassCastException.
     */
    private BaseView view;
    public CompositeDisposable compositeDisposable;
    private QualificationInteractor interactor;

    public QualificationPresenter(BaseView view) {
        this.view = view;
        // Builds the whole repository stack here with fresh mapper instances, so each presenter
        // owns its own interactor and repositories.
        interactor = new QualificationInteractor(
                new DispatchRepositoryImpl(
                        new MapperDispatchEntity(),
                        new MapperWorkEntity(),
                        new MapperDispatchFirebaseEntity(),
                        new MapperDataAnswerEntity(),
                        new MapperDataSingleAnswerEntity(),
                        new MapperDataDispatchEntity(),
                        new MapperGroupDispatchEntity(),
                        new MapperNewGroupDispatchEntity(),
                        new MapperDataFilterEntity()
                ),
                new TrackingRepositoryImpl(
                        new MapperOrderTrackingEntity(),
                        new MapperDetailFirebaseEntity(),
                        new MapperMixerFirebaseEntity()
                )
        );

        // Exposed publicly; removeDisposable empties it but keeps it usable for later additions.
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Shows the loader before delegating; both outcomes of the request reach handlers that call
     * dismissLoading, which is what hides it again.
     */
    public void getDataAnswer(String dispatchId) {
        view.showLoading();
        getDataAnswerNoLoading(dispatchId);
    }

    /**
     * Starts the same request without showing the loader, yet its handlers still call
     * dismissLoading on either outcome.
     */
    public void getDataAnswerNoLoading(String dispatchId) {
        interactor.getDataAnswer(
                dispatchId,
                new QualificationCallback(this, QualificationCallback.GET_DATA_ANSWER_SUCCESS),
                new QualificationCallback(this, QualificationCallback.GET_DATA_ANSWER_ERROR)
        );
    }

    /**
     * Shows the loader, then asks the interactor for tracking by number and mailsendid; the result
     * comes back through types 6 and 7.
     */
    public void getTrackingDetail(String number, String mailsendid) {
        view.showLoading();
        interactor.getTracking(
                number,
                mailsendid,
                new QualificationCallback(this, QualificationCallback.GET_TRACKING_DETAIL_SUCCESS),
                new QualificationCallback(this, QualificationCallback.GET_TRACKING_DETAIL_ERROR)
        );
    }

    /**
     * clear disposes every subscription held but, unlike dispose, leaves the container open so new
     * ones can still be added.
     */
    public void removeDisposable() {
        compositeDisposable.clear();
    }

    public void sendAnswer(String dispatchId,
                           Integer category,
                           String idAnswer,
                           String eventId,
                           String horaInicio,
                           String horaFin,
                           String comment,
                           String comprobante,
                           Boolean resultado
    ) {
        // The loader is dismissed in handleSendAnswerError before any token check, and in
        // handleSendAnswerSuccess after the view is notified.
        view.showLoading();
        interactor.sendAnswer(
                dispatchId,
                category,
                idAnswer,
                eventId,
                horaInicio,
                horaFin,
                comment,
                comprobante,
                resultado,
                new QualificationCallback(this, QualificationCallback.SEND_ANSWER_SUCCESS),
                new QualificationCallback(this, QualificationCallback.SEND_ANSWER_ERROR)
        );
    }

    public void sendDispatchByBus(Dispatch dispatch) {
        // Publishes the dispatch on the shared DispatchBus singleton rather than through the
        // interactor; no callback or loader is involved.
        DispatchBus.getInstance().setEvents(dispatch);
    }

    /**
     * Same interactor call as sendAnswer, but with no loader and with types 4 and 5, whose
     * handlers never touch loading and report to sendPartAnswerSuccess or sendPartAnswerError.
     */
    public void sendPartAnswer(String dispatchId,
                               Integer category,
                               String idAnswer,
                               String eventId,
                               String horaInicio,
                               String horaFin,
                               String comment,
                               String comprobante,
                               Boolean resultado
    ) {
        interactor.sendAnswer(
                dispatchId,
                category,
                idAnswer,
                eventId,
                horaInicio,
                horaFin,
                comment,
                comprobante,
                resultado,
                new QualificationCallback(this, QualificationCallback.SEND_PART_ANSWER_SUCCESS),
                new QualificationCallback(this, QualificationCallback.SEND_PART_ANSWER_ERROR)
        );
    }

    /**
     * A request builds this twice, once with its success type and once with its error type. Being
     * nested, it can call the presenter's private handlers.
     */
    private static final class QualificationCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
        private static final int GET_DATA_ANSWER_SUCCESS = 0;
        private static final int GET_DATA_ANSWER_ERROR = 1;

        private static final int SEND_ANSWER_SUCCESS = 2;
        private static final int SEND_ANSWER_ERROR = 3;

        private static final int SEND_PART_ANSWER_SUCCESS = 4;
        private static final int SEND_PART_ANSWER_ERROR = 5;

        private static final int GET_TRACKING_DETAIL_SUCCESS = 6;
        private static final int GET_TRACKING_DETAIL_ERROR = 7;

        private final int callbackType;
        private final QualificationPresenter presenter;

        private QualificationCallback(QualificationPresenter presenter, int callbackType) {
            this.callbackType = callbackType;
            this.presenter = presenter;
        }

        @Override
        public void onError(Exception e) {
            // Types 1, 5 and 3 match explicit cases; 7 and any other value fall to the tracking
            // error handler.
            switch (callbackType) {
                case GET_DATA_ANSWER_ERROR:
                    presenter.handleDataAnswerNoLoadingError(e);
                    break;

                case SEND_PART_ANSWER_ERROR:
                    presenter.handleSendPartAnswerError(e);
                    break;

                case SEND_ANSWER_ERROR:
                    presenter.handleSendAnswerError(e);
                    break;

                default:
                    presenter.handleTrackingDetailError(e);
                    break;

            }
        }

        @Override
        public void onSuccess(Object data) {
            // The cast follows the type: 0 expects DataAnswer, 4 and 2 expect DataSingleAnswer,
            // and 6 or any unmatched value expects a Dispatch.
            switch (callbackType) {
                case GET_DATA_ANSWER_SUCCESS:
                    presenter.handleDataAnswerNoLoadingSuccess((DataAnswer) data);
                    break;

                case SEND_PART_ANSWER_SUCCESS:
                    presenter.handleSendPartAnswerSuccess((DataSingleAnswer) data);
                    break;

                case SEND_ANSWER_SUCCESS:
                    presenter.handleSendAnswerSuccess((DataSingleAnswer) data);
                    break;

                default:
                    presenter.handleTrackingDetailSuccess((Dispatch) data);
                    break;

            }
        }
    }

    /**
     * No loader is dismissed here because sendPartAnswer never shows one.
     */
    private void handleSendPartAnswerError(Exception e) {
        // The token check runs only when the exception has a cause with a non-null message; an
        // exception without a cause always goes to the view's error method.
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                // Returning here means the view gets forceCloseSession instead of
                // sendPartAnswerError, never both.
                view.forceCloseSession();
                return;
            }
        }
        ((DispatchView.SendAnswer) view).sendPartAnswerError(e.getMessage());
    }

    private void handleSendPartAnswerSuccess(DataSingleAnswer data) {
        ((DispatchView.SendAnswer) view).sendPartAnswerSuccess(data);
    }

    private void handleTrackingDetailSuccess(Dispatch data) {
        ((TrackingView.GetTracking) view).trackingSuccess(data);
    }

    private void handleSendAnswerError(Exception e) {
        // Dismisses the loader first so it is hidden whether the session is then closed or the
        // error is shown.
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        // Only the error report is skipped when the view is gone; the loader dismissal and token
        // check above still run.
        if (view.isViewExists())
            ((DispatchView.SendAnswer) view).sendAnswerError(e.getMessage());
    }

    private void handleSendAnswerSuccess(DataSingleAnswer data) {
        // Success notifies the view before hiding the loader, the reverse of the error path's
        // order.
        if (view.isViewExists()) ((DispatchView.SendAnswer) view).sendAnswerSuccess(data);
        view.dismissLoading();
    }

    /**
     * Follows the same steps as handleSendAnswerError but reports to trackingError, with no
     * isViewExists check.
     */
    private void handleTrackingDetailError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        ((TrackingView.GetTracking) view).trackingError(e.getMessage());
    }

    /**
     * Serves both getDataAnswer and getDataAnswerNoLoading, so dismissLoading runs even when no
     * loader was shown.
     */
    private void handleDataAnswerNoLoadingError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }

        if (view.isViewExists())
            ((DispatchView.GetDataAnswer) view).dataAnswerError(e.getMessage());
    }

    private void handleDataAnswerNoLoadingSuccess(DataAnswer data) {
        // If the view no longer exists the data is dropped, but dismissLoading still runs.
        if (view.isViewExists()) ((DispatchView.GetDataAnswer) view).dataAnswerSuccess(data);
        view.dismissLoading();
    }
}
