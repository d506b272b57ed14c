/*
 * Confirms a programming, unlocks schedules and updates single orders, and reports each outcome to
 * a view. Each public method shows the loading indicator and gives the interactor a success lambda
 * and an error lambda that route to a matching private handler. Every handler dismisses loading
 * first. Success handlers then notify the view only while it exists. Error handlers end the
 * session without reporting the message when ErrorCodeChecker finds the token-server code. The
 * view must implement ProgrammingView.Confirm, UnlockAllSchedule and Update, since the handlers
 * cast it to those interfaces.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingConfirmProgrammingEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingOrderUpdatedEntity;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProgrammingInteractor;
import com.pe.cp.egipto.domain.model.OrderEdited;
import com.pe.cp.egipto.domain.model.OrderUpdated;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.programming.ConfirmProgramming;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProgrammingView;

import java.util.ArrayList;

public class ProgrammingStepFourPresenter {
    private BaseView view;
    private ProgrammingInteractor interactor;

    /**
     * The repository here gets the confirm-programming and order-updated mappers.
     */
    public ProgrammingStepFourPresenter(BaseView view) {
        this.view = view;
        ProgrammingRepositoryImpl repository = new ProgrammingRepositoryImpl(new MapperProgrammingConfirmProgrammingEntity(), new MapperProgrammingOrderUpdatedEntity());
        this.interactor = new ProgrammingInteractor(repository);

    }


    /**
     * Casts the view to ProgrammingView.Confirm, so a view without that interface throws
     * ClassCastException.
     */
    private void onConfirmSuccess(ConfirmProgramming result) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((ProgrammingView.Confirm) view).programmingConfirmSuccess(result);
        }
    }

    private void onConfirmError(Exception error) {
        view.dismissLoading();
        // The code check runs only when the error has a cause with a non-null message. Without
        // one, the message always reaches the view.
        if (error.getCause() != null)
            if (error.getCause().getMessage() != null) {
                if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                    view.forceCloseSession();
                    // Returns so the view does not also get the error message after the session is
                    // closed.
                    return;
                }
            }
        if (view.isViewExists()) {
            ((ProgrammingView.Confirm) view).programmingConfirmError(error.getMessage());
        }
    }

    /**
     * Forwards the untyped list from the interactor as it is.
     */
    private void onUnlockSuccess(ArrayList result) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((ProgrammingView.UnlockAllSchedule) view).programmingUnlockScheduleSuccess(result);
        }

    }

    private void onUnlockError(Exception error) {
        view.dismissLoading();
        if (error.getCause() != null)
            if (error.getCause().getMessage() != null) {
                if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                    view.forceCloseSession();
                    return;
                }
            }
        if (view.isViewExists()) {
            ((ProgrammingView.UnlockAllSchedule) view).programmingUnlockScheduleError(error.getMessage());
        }
    }

    /**
     * position comes from the updateOrder call, not from the result, and it tells the view which
     * item changed.
     */
    private void onUpdateOrderSuccess(int position, OrderUpdated result) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((ProgrammingView.Update) view).programmingUpdateOrderSuccess(result, position);
        }
    }

    /**
     * Same session check as the other handlers, but the error is reported through
     * ProgrammingView.Update.
     */
    private void onUpdateOrderError(Exception error) {
        view.dismissLoading();
        if (error.getCause() != null)
            if (error.getCause().getMessage() != null) {
                if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                    view.forceCloseSession();
                    return;
                }
            }
        if (view.isViewExists()) {
            ((ProgrammingView.Update) view).programmingUpdateOrderError(error.getMessage());
        }
    }

    /**
     * The user name is passed to the interactor as given.
     */
    public void confirmProgramming(ArrayList<PreOrder> data, String userUpated) {
        view.showLoading();
        interactor.confirmProgramming(data, userUpated, result -> onConfirmSuccess(result), error -> onConfirmError(error));
    }

    public void unlockSchedule(ArrayList<UnlockSchedule> data, String lastUpdatedUser) {
        view.showLoading();
        interactor.unlockSchedule(data, lastUpdatedUser, result -> onUnlockSuccess(result), error -> onUnlockError(error));
    }

    /**
     * position goes to the interactor and is also captured by the success lambda, so the view gets
     * back the same index it sent.
     */
    public void updateOrder(OrderEdited dataUpdate, int position, String userUpated) {
        view.showLoading();
        interactor.updateOrder(dataUpdate, position,
                userUpated, result -> onUpdateOrderSuccess(position, result), error -> onUpdateOrderError(error));
    }

    /**
     * Package-visible static forwarder to the private handler on target.
     */
    static void onConfirmError(ProgrammingStepFourPresenter target, Exception e) {
        target.onConfirmError(e);
    }

    static void onUnlockError(ProgrammingStepFourPresenter target, Exception e) {
        target.onUnlockError(e);
    }

    static void onUpdateOrderError(ProgrammingStepFourPresenter target, Exception e) {
        target.onUpdateOrderError(e);
    }

    static void onConfirmSuccess(ProgrammingStepFourPresenter target, ConfirmProgramming confirmProgramming) {
        target.onConfirmSuccess(confirmProgramming);
    }

    static void onUnlockSuccess(ProgrammingStepFourPresenter target, ArrayList arrayList) {
        target.onUnlockSuccess(arrayList);
    }

    /**
     * Unlike the other forwarders this one is public. It forwards the position together with the
     * result.
     */
    public static void onUpdateOrderSuccess(ProgrammingStepFourPresenter target, int position, OrderUpdated result) {
        target.onUpdateOrderSuccess(position, result);
    }
}
