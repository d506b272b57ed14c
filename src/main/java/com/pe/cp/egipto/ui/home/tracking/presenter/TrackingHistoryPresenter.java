/*
 * Loads one dispatch record for a plate and ticket number and hands the outcome to the view.
 * getDataRecordDispatch shows the loading indicator and passes two callbacks to the interactor. A
 * result goes to showDispatch and an exception goes to showDispatchError. Both of them dismiss the
 * loading indicator.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataRecordDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperNewMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperDataTrackingEntity;
import com.pe.cp.egipto.data.repository.tracking.NewTrackingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.TrackingInteractor;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class TrackingHistoryPresenter {

    private TrackingInteractor interactor;

    public CompositeDisposable compositeDisposable;

    private BaseView view;


    public TrackingHistoryPresenter(BaseView view) {
        this.view = view;
        // Each presenter builds its own interactor, repository and three mappers, so no instances
        // are shared between screens.
        this.interactor = new TrackingInteractor(new NewTrackingRepositoryImpl(new MapperDataTrackingEntity(), new MapperDataRecordDispatchEntity(), new MapperNewMixerFirebaseEntity()));
        this.compositeDisposable = new CompositeDisposable();
    }

    void showDispatch(DataRecordDispatch dataRecordDispatch) {
        if (view.isViewExists()) {
            ((DispatchView.GetDataRecordDispatch) view).dataRecordDispacth(dataRecordDispatch);
        }
        // Loading is dismissed even when the view no longer exists, so the indicator is always
        // closed once a result arrives.
        view.dismissLoading();
    }

    void showDispatchError(Exception exception) {
        view.dismissLoading();
        // The cause and its message are null-checked before the error-code lookup. A server token
        // error forces the session closed instead of showing a message, and that branch runs
        // without the view-existence check.
        if (exception.getCause() != null && exception.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else if (view.isViewExists()) {
            ((DispatchView.GetDataRecordDispatch) view).dataRecordDispatchError(exception.getMessage());
        }
    }

    public void getDataRecordDispatch(String placa, String numTick) {
        view.showLoading();
        // Control comes back through exactly one of these callbacks, which keeps the showLoading
        // here paired with one dismissLoading.
        this.interactor.getRecordDispatchData(placa, numTick, dataRecordDispatch -> showDispatch(dataRecordDispatch), this::showDispatchError);
    }
}
