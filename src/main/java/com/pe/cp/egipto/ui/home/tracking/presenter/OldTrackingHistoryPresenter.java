/*
 * Drives a tracking-history screen by loading one order's tracking detail through an interactor
 * and passing the result or error to the view, and by relaying dispatch events from a shared bus
 * to the view. The view is stored as BaseView and cast to TrackingView.GetTrackingHistory or
 * DispatchView.ShareDispatch depending on the path, so it must implement whichever interface that
 * path uses. Bus subscriptions collect in compositeDisposable and stay live until removeDisposable
 * is called.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperOrderTrackingEntity;
import com.pe.cp.egipto.data.repository.tracking.TrackingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.TrackingHistoryInteractor;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.TrackingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OldTrackingHistoryPresenter {

    private BaseView view;
    public CompositeDisposable compositeDisposable;
    private TrackingHistoryInteractor interactor;
    private Observable<Dispatch> observable;

    public OldTrackingHistoryPresenter(BaseView trackingView) {
        this.view = trackingView;
        // Each presenter builds its own repository and interactor with new mappers instead of
        // receiving them.
        TrackingRepositoryImpl repository = new TrackingRepositoryImpl(new MapperOrderTrackingEntity(),
                new MapperDetailFirebaseEntity(), new MapperMixerFirebaseEntity());
        this.interactor = new TrackingHistoryInteractor(repository);
        // Only keeps a reference to the bus stream; nothing is received until
        // refreshSingleDispatch subscribes.
        this.observable = DispatchBus.getInstance().getEvents();
        this.compositeDisposable = new CompositeDisposable();
    }

    public void getTrackingHistoryDetail(String trackingCode, String locale) {
        // Loading is shown before the request, and both callbacks below dismiss it, so it ends on
        // success and on error alike.
        view.showLoading();
        interactor.getTrackingHistoryDetail(trackingCode, locale, this::showTrackingDetail, this::showTrackingDetailError);
    }

    void showTrackingDetail(OrderTracking orderTracking) {
        ((TrackingView.GetTrackingHistory)view).trackingDetailSuccess(orderTracking);
        view.dismissLoading();
    }

    void showTrackingDetailError(Exception e) {
        view.dismissLoading();
        // A token-server error closes the session instead of showing a message; since the cause
        // and its message are checked first, an exception with no cause always goes to
        // trackingDetailError.
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
        } else {
            ((TrackingView.GetTrackingHistory)view).trackingDetailError(e.getMessage());
        }
    }

    public void refreshSingleDispatch() {
        // Each call adds another subscription to the same stream without removing earlier ones;
        // events are delivered on the main thread and errors are recorded under this tag.
        compositeDisposable.add(observable
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::refreshShareDispatch,
                    throwable -> com.google.android.gms.cloudmessaging.AppHelpers.recordError(throwable, "TrackingHistoryPresenter", throwable)));
    }

    public static void onTrackingHistoryError(Throwable throwable) {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(throwable, "TrackingHistoryPresenter", throwable);
    }

    public void refreshShareDispatch(Dispatch dispatch) throws Throwable {
        ((DispatchView.ShareDispatch)view).onRefreshShareDispatch(dispatch);
    }

    public void removeDisposable() {
        // clear disposes every held subscription but leaves the container usable, so
        // refreshSingleDispatch can subscribe again afterwards.
        compositeDisposable.clear();
    }
}
