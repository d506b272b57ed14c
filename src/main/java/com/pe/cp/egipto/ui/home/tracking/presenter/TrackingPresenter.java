/*
 * Drives a tracking map screen: it loads a tracking record through TrackingInteractor, replays
 * camera animations on a timer, and filters real-time mixer GPS lists against the mixers already
 * shown before redrawing markers. Interactor results return through TrackingPresenterCallback,
 * which reaches the private handlers via the static entry points. Rx subscriptions sit in separate
 * CompositeDisposables so each kind can be cleared on its own. The view is cast to a TrackingView
 * sub-interface per feature, so it must implement each one used.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataRecordDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperNewMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperDataTrackingEntity;
import com.pe.cp.egipto.data.repository.tracking.NewTrackingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.TrackingInteractor;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.bus.TrackingBus;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.TrackingView;

import app.callback.ResponseCallbackHandler;
import com.pe.cp.egipto.util.ErrorCodeChecker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TrackingPresenter {
    private BaseView view;
    private TrackingInteractor interactor;

    private CompositeDisposable compositeDisposable;
    public CompositeDisposable compositeDisposableAnimation;
    public CompositeDisposable compositeDisposableListMixerGpsRT;
    public CompositeDisposable compositeDisposableListTrackingRT;

    /**
     * Builds its own repository and interactor; the disposable containers must exist before any
     * subscription method runs.
     */
    public TrackingPresenter(BaseView view) {
        this.view = view;
        NewTrackingRepositoryImpl repository =
                new NewTrackingRepositoryImpl(new MapperDataTrackingEntity(),
                        new MapperDataRecordDispatchEntity(), new MapperNewMixerFirebaseEntity());
        interactor = new TrackingInteractor(repository);

        compositeDisposable = new CompositeDisposable();
        compositeDisposableAnimation = new CompositeDisposable();
        compositeDisposableListMixerGpsRT = new CompositeDisposable();
        compositeDisposableListTrackingRT = new CompositeDisposable();

        observableTracking = TrackingBus.getInstance().getEvents();
    }

    // Entry points used by the callback classes
    public static void handleDataTrackingError(TrackingPresenter presenter, Exception e) {
        presenter.onDataTrackingError(e);
    }

    public static void handleRealTimeMixerGpsUpdate(TrackingPresenter presenter, ArrayList mixersActive, ArrayList listMixerGpsRealTime) {
        presenter.updateMixerGpsList(mixersActive, listMixerGpsRealTime);
    }

    public static void handleDataTrackingSuccess(TrackingPresenter presenter, DataTracking dataTracking) {
        presenter.onDataTrackingSuccess(dataTracking);
    }

    public static void handleFirebaseError(TrackingPresenter presenter, Exception e) {
        presenter.onFirebaseError(e);
    }

    public static BaseView getView(TrackingPresenter presenter) {
        return presenter.view;
    }

    /**
     * Shows loading before the request, and both outcome handlers dismiss it. Selector 0 handles
     * success, and selector 1 routes errors to onDataTrackingError.
     */
    public void getDataTracking(String parameter, String month, String year) {
        view.showLoading();
        interactor.getDataTracking(parameter, month, year,
                new TrackingPresenterCallback(this, 0),
                new TrackingPresenterCallback(this, 1));
    }

    /**
     * A token error, checked only when the error has a cause with a message, ends the session.
     * Other errors reach the view only if it still exists, and the view must implement
     * TrackingView.GetDataTracking or the cast throws.
     */
    private void onDataTrackingError(Exception error) {
        view.dismissLoading();
        if (error.getCause() != null && error.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((TrackingView.GetDataTracking) view).dataTrackingError(error.getMessage());
            }
        }
    }

    /**
     * Loading is dismissed even when the view no longer exists.
     */
    private void onDataTrackingSuccess(DataTracking dataTracking) {
        if (view.isViewExists()) {
            ((TrackingView.GetDataTracking) view).dataTrackingSuccess(dataTracking);
        }
        view.dismissLoading();
    }

    /**
     * Emits one tick per repeat, each after delaySeconds applied as milliseconds. For example, 500
     * and 3 animate about 0.5, 1.0 and 1.5 seconds after the call. Clearing first cancels any
     * running sequence. A repeats of 0 emits nothing, and a negative value makes repeat throw
     * IllegalArgumentException.
     */
    public void repeatAnimateCamera(int delaySeconds, int repeats, Integer idMixer, Integer idFlete, Integer animateType, Integer zoomUpDown, String reason) {
        removeDisposableAnimation();
        Observable<String> observable = Observable.just("START-TRACKING")
                .delay(delaySeconds, TimeUnit.MILLISECONDS)
                .repeat(repeats);

        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(@NotNull String dataStart) {
                ((TrackingView.StartAnimation) view).startAnimateCamera(idMixer, idFlete, animateType, zoomUpDown, reason);
            }

            @Override
            public void onError(Throwable e) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveUserPresenter", e);
            }

            @Override
            public void onComplete() {
                KLog.i("RX-ANDROID-RC", "onCompleteAnimation");
            }
        };

        // The delay runs on RxJava's computation scheduler, and observeOn moves each tick to the
        // main thread for the view call.
        compositeDisposableAnimation.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * Passes null for idMixer, idFlete, animateType and zoomUpDown, so the view receives only the
     * reason.
     */
    public void repeatFocusZoomAnimateCamera(int delaySeconds, int repeats, String reason) {
        repeatAnimateCamera(delaySeconds, repeats, null, null, null, null, reason);
    }

    public void focusZoomAnimateCamera(int delaySeconds, int repeats, String reason) {
        repeatAnimateCamera(delaySeconds, repeats, null, null, null, null, reason);
    }

    /**
     * Uses clear rather than dispose so the container accepts new subscriptions afterwards.
     */
    public void removeDisposableAnimation() {
        compositeDisposableAnimation.clear();
    }

    ////////////////////
    ///////// OBSERVABLE LIST TRACKING ///////////////
    ////////////////////
    public Observable<TrackingAction> observableTracking;

    /**
     * Returns the real-time entries whose transport code matches an active mixer. The first pass
     * only logs codes appearing more than once in the real-time list and removes nothing.
     */
    private ArrayList<MixerGps> controlMixersFromFirebase(ArrayList<MixerGps> mixersActive, ArrayList<MixerGps> listMixerGpsRealTime) {
        for (MixerGps mixerActive : listMixerGpsRealTime) {
            int count = 0;
            for (MixerGps mixerData : listMixerGpsRealTime) {
                if (mixerActive.getTransportCode() != null && mixerData.getTransportCode() != null
                        && mixerActive.getTransportCode().equals(mixerData.getTransportCode())) {
                    count += 1;
                }
            }
            if (count > 1) {
                KLog.i("TRACKING-DUPLICATE-2", "DUPLICATE " + mixerActive.getTransportCode());
            }
        }

        // The HashSet drops entries equal under MixerGps equals and hashCode and loses the
        // incoming order.
        Set<MixerGps> listWithoutDuplicates = new HashSet<>(listMixerGpsRealTime);
        ArrayList<MixerGps> listRemoveDuplicates = new ArrayList<>(listWithoutDuplicates);

        ArrayList<MixerGps> listMixersGpsNew = new ArrayList<>();
        // An active mixer with a null transport code throws NullPointerException here. Example:
        // active A and B with real-time A and C yields only A.
        for (MixerGps mixerUI : mixersActive) {
            for (MixerGps mixerRT : listRemoveDuplicates) {
                if (mixerUI.getTransportCode().equals(mixerRT.getTransportCode())) {
                    listMixersGpsNew.add(mixerRT);
                }
            }
        }
        return listMixersGpsNew;
    }

    /**
     * The success handler gets selector 17, this presenter and the active mixers. Errors use
     * TrackingPresenterCallback selector 2, which reaches onFirebaseError.
     */
    public void startRealTimeListMixerGPS(ArrayList<String> mixerIds, ArrayList<MixerGps> mixersActive) {
        ResponseCallbackHandler onSuccess = new ResponseCallbackHandler(17, this, mixersActive);

        TrackingPresenterCallback onError = new TrackingPresenterCallback(this, 2);

        interactor.startRealTimeListMixerGPS(mixerIds, onSuccess, onError);
    }

    private void onFirebaseError(Exception es) {
        ((TrackingView.FirebaseRealTime) view).firebaseCallError(es.getMessage());
    }

    public void stopListenerListMixerGPSFirebase() {
        interactor.stopListenerMixerGPSFirebase();
    }

    /**
     * Each call cancels the pending refresh and waits 650 ms, so updates arriving under 650 ms
     * apart collapse to the last one. Filtering runs off the main thread, and markers update on
     * it.
     */
    private void updateMixerGpsList(ArrayList<MixerGps> mixersActive, ArrayList<MixerGps> listMixerGpsRealTime) {
        removeDisposableListMixerGpsRT();
        compositeDisposableListMixerGpsRT.add(Single.just(listMixerGpsRealTime)
                .delay(650, TimeUnit.MILLISECONDS)
                .map(mixersGpsRT -> controlMixersFromFirebase(mixersActive, mixersGpsRT))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ArrayList<MixerGps>>() {
                    // The filtered list fills both arguments; the view must implement
                    // TrackingView.GetListMixersGpAndBombGps.
                    @Override
                    public void onSuccess(@NonNull ArrayList<MixerGps> listMixerGpsRefresh) {
                        ((TrackingView.GetListMixersGpAndBombGps) view).updateMarkerOnMap(listMixerGpsRefresh, listMixerGpsRefresh);
                    }

                    // Errors are only recorded, so a failed refresh leaves the current markers as
                    // they were.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveAllPresenter", e);
                    }
                }));
    }

    private void removeDisposableListTrackingRT() {
        compositeDisposableListTrackingRT.clear();
    }

    public void stopListenerListTrackingFirebase() {
        interactor.stopListenerListTrackingFirebase();
    }

    private void removeDisposableListMixerGpsRT() {
        compositeDisposableListMixerGpsRT.clear();
    }

    /**
     * Leaves compositeDisposable untouched; interactor listeners are stopped by their own methods.
     */
    public void removeTrackingDisposables() {
        removeDisposableListTrackingRT();
        removeDisposableListMixerGpsRT();
        removeDisposableAnimation();
    }

}
