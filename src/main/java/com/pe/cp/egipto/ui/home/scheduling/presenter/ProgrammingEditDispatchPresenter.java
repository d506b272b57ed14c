/*
 * Loads master data and unlocks schedules, then reports each outcome to a view. Each public method
 * shows the loading indicator and hands the interactor one success lambda and one error lambda,
 * which route to the private handlers. Success handlers notify the view only while
 * view.isViewExists() is true. Error handlers end the session instead when ErrorCodeChecker finds
 * the token-server code. The view passed in must also implement ProgrammingView.GetMasterData and
 * ProgrammingView.UnlockAllSchedule, because the handlers cast it to those interfaces.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingMasterDataEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingUnlockScheduleSuccessEntity;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProgrammingInteractor;
import com.pe.cp.egipto.domain.model.programming.MasterData;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProgrammingView;

import java.util.ArrayList;

public class ProgrammingEditDispatchPresenter {
    private BaseView view;
    private ProgrammingInteractor interactor;


    /**
     * Builds its own repository and interactor. The repository gets the master-data mapper and the
     * unlock-schedule mapper.
     */
    public ProgrammingEditDispatchPresenter(BaseView view) {
        this.view = view;
        ProgrammingRepositoryImpl repository = new ProgrammingRepositoryImpl(new MapperProgrammingMasterDataEntity(), new MapperProgrammingUnlockScheduleSuccessEntity());
        this.interactor = new ProgrammingInteractor(repository);

    }

    /**
     * Here loading is dismissed after the view is notified, while the other handlers dismiss it
     * first.
     */
    private void onMasterSuccess(MasterData result) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetMasterData) view).programmingMasterSuccess(result);
        }
        view.dismissLoading();
    }

    private void onMasterError(Exception error) {
        view.dismissLoading();
        // The error code is checked only when the error has a cause with a non-null message.
        // Otherwise the error always goes to the view.
        if (error.getCause() != null)
            if (error.getCause().getMessage() != null) {
                if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                    view.forceCloseSession();
                    // Returning here skips the view's error callback once the session is closed.
                    return;
                }
            }
        // Passes error.getMessage(), which may be null, to the view.
        if (view.isViewExists()) {
            ((ProgrammingView.GetMasterData) view).programmingMasterError(error.getMessage());
        }
    }

    /**
     * The raw ArrayList from the interactor is passed to the view unchanged.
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

    public void getMaster(String customer, String codeScheme) {
        view.showLoading();
        interactor.getMaster(customer, codeScheme, result -> onMasterSuccess(result), error -> onMasterError(error));
    }

    public void unlockSchedule(ArrayList<UnlockSchedule> data, String lastUpdatedUser) {
        view.showLoading();
        interactor.unlockSchedule(data, lastUpdatedUser, result -> onUnlockSuccess(result), error -> onUnlockError(error));
    }

    /**
     * Package-visible static entry that forwards to the private handler on target.
     */
    static void onMasterError(ProgrammingEditDispatchPresenter target, Exception e) {
        target.onMasterError(e);
    }

    static void onUnlockError(ProgrammingEditDispatchPresenter target, Exception e) {
        target.onUnlockError(e);
    }

    static void onMasterSuccess(ProgrammingEditDispatchPresenter target, MasterData masterData) {
        target.onMasterSuccess(masterData);
    }

    static void onUnlockSuccess(ProgrammingEditDispatchPresenter target, ArrayList arrayList) {
        target.onUnlockSuccess(arrayList);
    }
}
