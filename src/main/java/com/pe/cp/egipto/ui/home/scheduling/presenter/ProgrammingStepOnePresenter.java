/*
 * Fetches a customer's list of works and reports it to a view implementing
 * ProgrammingView.GetWorksList. getProgrammingWorks shows loading, and the interactor's callbacks
 * lead to onWorksSuccess or onWorksError. On success the list reaches the view only while it still
 * exists. An error carrying the token-server code ends the session instead of reporting the
 * message.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProgrammingInteractor;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProgrammingView;

import java.util.ArrayList;

public class ProgrammingStepOnePresenter {

    private BaseView view;
    private ProgrammingInteractor interactor;

    public ProgrammingStepOnePresenter(BaseView view) {
        this.view = view;
        // This repository gets only the work-option mapper.
        ProgrammingRepositoryImpl repository = new ProgrammingRepositoryImpl(new MapperSchedulingWorkOptionEntity());
        this.interactor = new ProgrammingInteractor(repository);
    }

    /**
     * Notifies the view before dismissing loading.
     */
    private void onWorksSuccess(ArrayList result) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetWorksList) view).programmingWorksSuccess(result);
        }
        view.dismissLoading();
    }

    private void onWorksError(Exception error) {
        view.dismissLoading();
        // The code is checked only for errors whose cause has a non-null message.
        if (error.getCause() != null)
            if (error.getCause().getMessage() != null) {
                if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                    view.forceCloseSession();
                    return;
                }
            }
        if (view.isViewExists()) {
            ((ProgrammingView.GetWorksList) view).programmingWorksError(error.getMessage());
        }
    }

    public void getProgrammingWorks(int customer, String customerCode) {
        view.showLoading();
        interactor.getProgrammingWorks(customer, customerCode, result -> onWorksSuccess(result), error -> onWorksError(error));
    }

    /**
     * Package-visible static forwarder to the private handler on target.
     */
    static void onWorksError(ProgrammingStepOnePresenter target, Exception e) {
        target.onWorksError(e);
    }

    static void onWorksSuccess(ProgrammingStepOnePresenter target, ArrayList arrayList) {
        target.onWorksSuccess(arrayList);
    }
}
