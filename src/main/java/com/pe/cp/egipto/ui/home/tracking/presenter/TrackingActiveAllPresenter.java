/*
 * Runs the active-order tracking screen: it loads an order's detail once, starts real-time
 * listeners for tracking entries and mixer GPS positions through the interactor, and pushes the
 * results to the view through several TrackingView sub-interfaces. Each real-time update clears
 * its own CompositeDisposable, waits a fixed delay, builds a TrackingAction off the main thread
 * and delivers it on the Android main thread, so a newer update within the window replaces a
 * pending one. The view also holds the current lists; the merge methods clone them, combine them
 * with incoming data and hand fresh lists back. Stop and remove methods end listeners and cancel
 * pending work.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperOrderTrackingEntity;
import com.pe.cp.egipto.data.repository.tracking.TrackingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.TrackingActiveInteractor;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.domain.model.bus.TrackingBus;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.TrackingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * The single view reference is cast to a different TrackingView sub-interface in each callback, so
 * the object passed in must implement every interface reached by the methods that get called, or
 * the cast throws ClassCastException at delivery time.
 */
public class TrackingActiveAllPresenter {

    private BaseView view;
    private TrackingActiveInteractor interactor;
    /**
     * One container per kind of work, so clearing one kind (for example the animation) never
     * cancels pending work of another kind.
     */
    public CompositeDisposable compositeDisposableQualificationBus;
    public CompositeDisposable compositeDisposableQualificationRT;
    public CompositeDisposable compositeDisposableListTrackingRT;
    public CompositeDisposable compositeDisposableListMixerGpsRT;
    public CompositeDisposable compositeDisposableAnimation;
    /**
     * Bus streams are fetched once here; nothing subscribes to the dispatch bus until
     * refreshSingleDispatch runs.
     */
    public Observable<Dispatch> observableDispatch;
    public Observable<TrackingAction> observableTracking;

    public TrackingActiveAllPresenter(BaseView view) {
        this.view = view;
        // The presenter builds its own repository and interactor with three mappers instead of
        // receiving them, so each presenter instance owns a separate interactor and its listeners.
        TrackingRepositoryImpl repository = new TrackingRepositoryImpl(
                new MapperOrderTrackingEntity(), new MapperDetailFirebaseEntity(), new MapperMixerFirebaseEntity()
        );
        interactor = new TrackingActiveInteractor(repository);
        compositeDisposableQualificationBus = new CompositeDisposable();
        compositeDisposableQualificationRT = new CompositeDisposable();
        compositeDisposableListTrackingRT = new CompositeDisposable();
        compositeDisposableListMixerGpsRT = new CompositeDisposable();
        compositeDisposableAnimation = new CompositeDisposable();
        observableDispatch = DispatchBus.getInstance().getEvents();
        observableTracking = TrackingBus.getInstance().getEvents();
    }

    /**
     * Passes null for zoom, tilt, bearing and padding, leaving those camera values unset in the
     * view call.
     */
    public void focusZoomAnimateCamera(int delay, int repeat, String trackingName) {
        repeatAnimateCamera(delay, repeat,
                null, null, null, null, trackingName);
    }

    /**
     * Same call as focusZoomAnimateCamera: only delay, repeat count and tracking name reach the
     * view.
     */
    public void startBlurAnimateCamera(int delay, int repeat, String trackingName) {
        repeatAnimateCamera(delay, repeat,
                null, null, null, null, trackingName);
    }

    public void repeatFocusZoomAnimateCamera(int delay, int repeat, Integer zoom, Integer tilt, Integer bearing,
                                             Integer padding, String trackingName) {
        repeatAnimateCamera(delay, repeat, zoom, tilt, bearing, padding, trackingName);
    }

    /**
     * Clears any earlier animation first, so only one repeating schedule is live at a time.
     * Observable.just plus delay plus repeat emits once per round after the delay; with delay 500
     * and repeat 3 the view is called three times about 500 ms apart, then onComplete logs. A
     * repeat of 0 completes at once without calling the view, and a negative count makes RxJava
     * throw IllegalArgumentException.
     */
    public void repeatAnimateCamera(int delay, int repeat, Integer zoom, Integer tilt, Integer bearing,
                                    Integer padding, String trackingName) {
        removeDisposableAnimation();
        Observable<String> observable = Observable.just("START-TRACKING")
                .delay(delay, TimeUnit.MILLISECONDS)
                .repeat(repeat);
        // The view is cast to StartAnimation on every emission, and each call gets the same camera
        // values captured from the parameters.
        DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(@NotNull String anim) {
                ((TrackingView.StartAnimation) view).startAnimateCamera(zoom, tilt, bearing, padding, trackingName);
            }

            @Override
            public void onError(Throwable e) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveAllPresenter", e);
            }

            @Override
            public void onComplete() {
                KLog.i("RX-ANDROID-RC", "onCompleteAnimation");
            }
        };
        // observeOn moves each emission to the main thread, so the view's camera call runs on the
        // UI thread, whatever thread the delay fires on.
        compositeDisposableAnimation.add(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(disposableObserver)
        );
    }

    ///////////////////////////STOP///////////////////////////////////////////
    public void removeTrackingDisposables() {
        // Cancels pending tracking merges, GPS merges and animations only; qualification work and
        // the interactor listeners have their own stop methods.
        removeDisposableListTrackingRT();
        removeDisposableListMixerGpsRT();
        removeDisposableAnimation();
    }

    public void removeDisposableQualificationBus() {
        // clear() disposes what the container holds but leaves it usable, so later add calls still
        // work.
        compositeDisposableQualificationBus.clear();
    }

    public void removeDisposableQualificationRT() {
        compositeDisposableQualificationRT.clear();
    }

    private void removeDisposableListTrackingRT() {
        compositeDisposableListTrackingRT.clear();
    }

    private void removeDisposableListMixerGpsRT() {
        compositeDisposableListMixerGpsRT.clear();
    }

    public void removeDisposableAnimation() {
        compositeDisposableAnimation.clear();
    }

    /**
     * Stops the listener at the interactor; clearing the disposables alone only cancels delayed
     * work already queued, not new updates.
     */
    public void stopListenerListMixerGPSFirebase() {
        interactor.stopListenerMixerGPSFirebase();
    }

    public void stopListenerListTrackingFirebase() {
        interactor.stopListenerListTrackingFirebase();
    }
    ///////////////////////////START///////////////////////////////////////////

    public void refreshSingleDispatch() {
        // Each call adds another subscription to the dispatch bus, so calling it twice without
        // removeDisposableQualificationBus delivers every dispatch twice.
        compositeDisposableQualificationBus.add(
                observableDispatch
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRefreshDispatch, TrackingActiveAllPresenter::reportRefreshError)
        );
    }

    /**
     * Publishes the action on TrackingBus; subscribers of observableTracking receive it.
     */
    public void refreshAllList(TrackingAction action) {
        TrackingBus.getInstance().setEvents(action);
    }

    public void getTrackingDetail(String idChatCollection, String idOrder) {
        // Loading is shown here and dismissed in both the success and the error callback.
        view.showLoading();
        interactor.getTrackingDetail(idChatCollection, idOrder, this::showTrackingDetail, this::showTrackingDetailError);
    }

    public void startRealTimeListTracking(String idChatCollection, String idOrder) {
        interactor.startRealTimeListTracking(idChatCollection, idOrder, this::applyRealTimeDetail, this::showFirebaseTrackingError);
    }

    public void startRealTimeListMixerGPS(String idChatCollection) {
        interactor.startRealTimeListMixerGPS(idChatCollection,
                this::updateMixerGpsMarkers, this::showFirebaseMixerError);
    }

    /**
     * Forwards a dispatch from the bus straight to the view's GetDispatch interface.
     */
    public void onRefreshDispatch(Dispatch item) throws Throwable {
        ((TrackingView.GetDispatch) view).onRefreshShareDispatch(item);
    }

    /**
     * Hands the error to recordError under the presenter's tag, like the other error paths here.
     */
    public static void onTrackingError(Throwable error) {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(error, "TrackingActiveAllPresenter", error);
    }

    /**
     * Error consumer for the dispatch bus subscription; an error ends that subscription after
     * reporting.
     */
    private static void reportRefreshError(Throwable error) throws Throwable {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(error, "TrackingActiveAllPresenter", error);
    }
    //////////////////////////////SHOW TRACKING //////////////////////////////////////////////

    void showTrackingDetail(DataTracking item) {
        // The detail carries the order plus the three split lists and the total list, which are
        // passed to the view unchanged.
        OrderTracking ot = item.getOrderTracking();
        ArrayList<Tracking> listD1 = item.getListTrackingD1();
        ArrayList<Tracking> listD2 = item.getListTrackingD2();
        ArrayList<Tracking> listF1 = item.getListTrackingF1();
        ArrayList<Tracking> listTotalTracking = item.getListTotalTracking();
        String message = item.getMessage();
        // When the order has no events available, a message built from a string resource and the
        // server message is shown first; the detail is still delivered afterwards, and loading is
        // dismissed last.
        if (!ot.getOrderDetail().getEventsAvailable())
            ((TrackingView.GetTrackingActive) view)
                    .trackingShowMessage(Pacasmayo.getContext().getString(2131952442), message);
        ((TrackingView.GetTrackingActive) view)
                .trackingActiveDetailSuccess(ot, listD1, listD2, listF1, listTotalTracking);
        view.dismissLoading();
    }

    void showTrackingDetailError(Exception ex) {
        view.dismissLoading();
        // The session is force-closed only when the exception has a cause with a message and
        // ErrorCodeChecker finds the token error code; every other failure shows the exception
        // message.
        if (ex.getCause() != null && ex.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", ex)) {
            view.forceCloseSession();
        } else {
            ((TrackingView.GetTrackingActive) view).trackingActiveDetailError(ex.getMessage());
        }
    }

    ////////////////////////////////MIXERS SHOW///////////////////////////////////////////
    void updateMixerGpsMarkers(ArrayList<MixerGps> item) {
        // Cancels a GPS update still waiting, then waits 650 ms before building. Updates at 0 ms
        // and 300 ms: the first is cleared, and only the second reaches the map, at about 950 ms.
        removeDisposableListMixerGpsRT();
        // The map step runs after the delay on the delay's scheduler, not the main thread, and
        // reads the view's lists there.
        Single<TrackingAction> single = Single.just(item)
                .delay(650, TimeUnit.MILLISECONDS)
                .map(this::buildMixerGpsAction);
        DisposableSingleObserver<TrackingAction> disposableSingleObserver = new DisposableSingleObserver<TrackingAction>() {
            @Override
            public void onSuccess(@NonNull TrackingAction item) {
                ((TrackingView.GetListMixersGpAndBombGps) view)
                        .updateMarkerOnMap(item.getListMixersGps(), item.getListBombsGps());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveAllPresenter", e);
            }
        };
        compositeDisposableListMixerGpsRT.add(
                single
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(disposableSingleObserver)
        );
    }

    /**
     * Thin wrapper so a method reference fits the map function, which may throw.
     */
    TrackingAction buildMixerGpsAction(ArrayList<MixerGps> item) throws Throwable {
        return controlMixersFromFirebase(item);
    }

    /**
     * GPS listener errors go to the view as a message only; no error is recorded here.
     */
    void showFirebaseMixerError(Exception exception) {
        ((TrackingView.FirebaseRealTime) view).firebaseCallError(
                exception.getMessage());
    }
    ////////////////////////////TRACKING SHOW///////////////////////////////////////////

    void applyRealTimeDetail(OrderDetail item) {
        // Volume is shown only when dispatched volume, total volume and unit are all non-null and
        // non-empty; the qualification and tracking analyses are scheduled either way.
        if (item.getVolume() != null && item.getDispatchedVolume() != null && item.getVolumeUnit() != null &&
                !item.getVolume().isEmpty() && !item.getDispatchedVolume().isEmpty() && !item.getVolumeUnit().isEmpty())
            ((TrackingView.GetListTrackingRealTime) view)
                    .updateVolumeRealTime(item.getDispatchedVolume(), item.getVolume(), item.getVolumeUnit());
        analyzeQualificationView(item.getDispatch());
        analyzeTrackingRealTime(item.getTrackings());
    }

    /**
     * Tracking listener errors are passed to the view as the exception message.
     */
    void showFirebaseTrackingError(Exception exception) {
        ((TrackingView.FirebaseRealTime) view)
                .firebaseCallError(exception.getMessage());
    }

    ////////////////////////////QUALIFICATION TICKET///////////////////////////////////////////
    public void analyzeQualificationView(Dispatch item) {
        // Debounces survey updates by 400 ms: a newer dispatch within that window clears the
        // pending one.
        removeDisposableQualificationRT();
        Single<Dispatch> single = Single.just(item)
                .delay(400, TimeUnit.MILLISECONDS);
        DisposableSingleObserver<Dispatch> disposableSingleObserver = new DisposableSingleObserver<Dispatch>() {
            @Override
            public void onSuccess(@NonNull Dispatch item) {
                KLog.i("RX-CONTROL-HV: ", System.currentTimeMillis() + "");
                updateSurvey(item);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveAllPresenter", e);
            }
        };
        compositeDisposableQualificationRT.add(
                single
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(disposableSingleObserver)
        );
    }

    private void updateSurvey(Dispatch item) {
        // The view's current dispatch is read at delivery time, not when the update arrived.
        Dispatch dispatchBus = ((TrackingView.GetDispatch) view).getCurrentDispatch();
        // The update applies only when both dispatches and their ids are non-null, the ids are
        // equal and the incoming survey is non-null.
        boolean flag = item != null && dispatchBus != null && item.getDispatchId() != null &&
                dispatchBus.getDispatchId() != null && item.getDispatchId().equals(dispatchBus.getDispatchId()) && item.getSurvey() != null;
        if (flag) {
            // With an existing survey, the incoming one must be strictly newer: old 1000 and new
            // 1000 is ignored, new 1200 is applied. If either date fails to convert (null),
            // nothing changes.
            if (dispatchBus.getSurvey() != null) {
                Long newUpdatedAt = DeviceUtil.convertDateToMilliseconds(item.getSurvey().getUpdatedAt());
                Long oldUpdatedAt = DeviceUtil.convertDateToMilliseconds(dispatchBus.getSurvey().getUpdatedAt());
                if (newUpdatedAt == null || oldUpdatedAt == null)
                    return;
                if (oldUpdatedAt >= newUpdatedAt)
                    return;
            }
            // Mutates the view's own dispatch object in place before telling the view to refresh
            // the qualification.
            dispatchBus.setSurvey(item.getSurvey());
            ((TrackingView.GetListTrackingRealTime) view).updateQualificationRealTime(dispatchBus);
        }
    }

    /**
     * Merges incoming tracking entries into the view's total list, then splits the result into
     * bombs and D1D2F1 mixers and filters the GPS list to match.
     */
    public TrackingAction controlTrackingFromFirebase(ArrayList<Tracking> item) {
        TrackingAction trackingAction = new TrackingAction();
        // clone() copies the list but not the Tracking objects, so updateTracking changes entries
        // the view's own list still holds; only additions stay local to the copy.
        ArrayList<Tracking> listTotalTracking = (ArrayList<Tracking>) ((TrackingView.GetListFromView) view)
                .getListTotalTracking().clone();
        //update listTracking
        for (Tracking trackingFirebase : item) {
            // Entries are matched by transport code, first match wins; index stays null only when
            // no match was found, so both conditions in the if below mean the same case.
            boolean isAddMixer = true;
            Integer index = null;
            for (int i = 0; i < listTotalTracking.size(); i++) {
                if (listTotalTracking.get(i).getTransportCode().equals(trackingFirebase.getTransportCode())) {
                    index = i;
                    isAddMixer = false;
                    break;
                }
            }
            // An unknown transport code is appended as is; a known one is merged field by field.
            if (isAddMixer || index == null) {
                listTotalTracking.add(trackingFirebase);
            } else {
                updateTracking(listTotalTracking, trackingFirebase, index);
            }
        }
        //update action
        ArrayList<Tracking> listMixerD1D2F1 = new ArrayList<>();
        ArrayList<Tracking> listBombs = new ArrayList<>();
        for (int i = 0; i < listTotalTracking.size(); i++) {
            Tracking t = listTotalTracking.get(i);
            // A transport code containing the resource string puts the entry in the bomb list;
            // bombs never enter the mixer list.
            if (t.getTransportCode().contains(Pacasmayo.getContext().getString(2131952449))) {
                listBombs.add(t);

            } else {
                // A mixer stays in the D1D2F1 list if none of its events has code G1. Only sizes 0
                // to 3 are checked, so a mixer with four or more events falls through and lands in
                // neither list, though it stays in the total list.
                switch (t.getMixerEvents().size()) {
                    case 0:
                        listMixerD1D2F1.add(t);
                        break;
                    case 1:
                        if (!t.getMixerEvents().get(0).getCode().equals("G1")) {
                            listMixerD1D2F1.add(t);
                        }
                        break;
                    case 2:
                        if (!t.getMixerEvents().get(0).getCode().equals("G1") &&
                                !t.getMixerEvents().get(1).getCode().equals("G1")) {
                            listMixerD1D2F1.add(t);
                        }
                        break;
                    case 3:
                        if (!t.getMixerEvents().get(0).getCode().equals("G1") &&
                                !t.getMixerEvents().get(1).getCode().equals("G1") &&
                                !t.getMixerEvents().get(2).getCode().equals("G1")) {
                            listMixerD1D2F1.add(t);
                        }
                        break;
                }
            }
        }

        //update DataGps from Firebase
        ArrayList<MixerGps> listMixersGps =
                (ArrayList<MixerGps>) ((TrackingView.GetListFromView) view).getListMixersGps().clone();
        // Keeps a GPS entry only if its transport code matches a mixer in the new D1D2F1 list;
        // e.g. GPS for A and B with only A kept gives [A] and isRemoved true.
        ArrayList<MixerGps> listNewMixersGPS = new ArrayList<>();
        // True when at least one current GPS entry was dropped, so the view knows markers may need
        // removal.
        boolean isRemoved = false;
        for (MixerGps gpsFirebase : listMixersGps) {
            boolean flagMixer = false;
            for (Tracking tracking : listMixerD1D2F1) {
                if (tracking.getTransportCode().equals(gpsFirebase.getTransportCode())) {
                    listNewMixersGPS.add(gpsFirebase);
                    flagMixer = true;
                    break;
                }
            }
            if (!flagMixer)
                isRemoved = true;
        }

        //action draw, update ...
        trackingAction.setListD1D2F1Mixers(listMixerD1D2F1);
        trackingAction.setListTotalMixers(listTotalTracking);
        trackingAction.setListBombs(listBombs);
        trackingAction.setListMixersGps(listNewMixersGPS);
        trackingAction.setIsRemoved(isRemoved);
        return trackingAction;
    }

    /**
     * Builds GPS lists for the map from the view's current mixer and bomb lists; entries must
     * match a transport code and have dispatched status true.
     */
    private TrackingAction controlMixersFromFirebase(ArrayList<MixerGps> item) {
        TrackingAction trackingAction = new TrackingAction();
        ArrayList<Tracking> listMixers =
                (ArrayList<Tracking>) ((TrackingView.GetListFromView) view)
                        .getListD1D2F1Tracking().clone();
        ArrayList<Tracking> listBombs =
                (ArrayList<Tracking>) ((TrackingView.GetListFromView) view)
                        .getListBombsTracking().clone();

        ArrayList<MixerGps> listNewMixersGPS = new ArrayList<>();
        ArrayList<MixerGps> listNewBombGPS = new ArrayList<>();
        //update DataGps from Firebase
        for (MixerGps gpsFirebase : item) {
            // A GPS entry is added once per matching tracking, so a transport code repeated in the
            // view's list adds the same GPS entry more than once.
            for (Tracking tracking : listMixers) {
                if (gpsFirebase.getTransportCode().equals(tracking.getTransportCode()) && gpsFirebase.getDispatchedStatus()) {
                    listNewMixersGPS.add(gpsFirebase);
                }
            }
            //update DataGps from Firebase
            for (Tracking bomb : listBombs) {
                if (gpsFirebase.getTransportCode().equals(bomb.getTransportCode()) && gpsFirebase.getDispatchedStatus()) {
                    listNewBombGPS.add(gpsFirebase);
                }
            }
        }
        //action draw, update ...
        trackingAction.setListMixersGps(listNewMixersGPS);
        trackingAction.setListBombsGps(listNewBombGPS);
        return trackingAction;
    }

    private void analyzeTrackingRealTime(ArrayList<Tracking> item) {
        // Cancels the previous pending tracking build, then waits 650 ms, so a burst of updates
        // yields one build from the latest list.
        removeDisposableListTrackingRT();
        Single<TrackingAction> single = Single.just(item)
                .delay(650, TimeUnit.MILLISECONDS)
                .map(this::buildTrackingAction);
        DisposableSingleObserver<TrackingAction> disposableSingleObserver = new DisposableSingleObserver<TrackingAction>() {
            @Override
            public void onSuccess(@NonNull TrackingAction item) {
                // The view gets the mixer list, bombs, total list, filtered GPS list and removal
                // flag in this order, all from the same TrackingAction.
                KLog.i("RX-CONTROL-TA: ", System.currentTimeMillis() + "");
                ((TrackingView.GetListTrackingRealTime) view).updateListMixersD1D2F1(item.getListD1D2F1Mixers());
                ((TrackingView.GetListTrackingRealTime) view).updateListBombs(item.getListBombs());
                ((TrackingView.GetListTrackingRealTime) view).updateListTotalMixers(item.getListTotalMixers());
                ((TrackingView.GetListTrackingRealTime) view).updateListMixersGps(item.getListMixersGps());
                ((TrackingView.GetListTrackingRealTime) view).isMarkedRemoved(item.getIsRemoved());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveAllPresenter", e);
            }
        };
        compositeDisposableListTrackingRT.add(
                single
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(disposableSingleObserver)
        );
    }

    /**
     * Thin wrapper so controlTrackingFromFirebase fits the map function, which may throw.
     */
    TrackingAction buildTrackingAction(ArrayList<Tracking> item) throws Throwable {
        return controlTrackingFromFirebase(item);
    }

    //////////////////////////////////UPDATE DATA TRACKING////////////////////////////////////////////////////
    public void updateTracking(ArrayList<Tracking> listTotalTracking, Tracking trackingFirebase, int i) {
        // For a bomb only vehicle and mixer number are copied when non-empty, and its event list
        // is reset to a new empty list.
        if (trackingFirebase.getTransportCode().contains(Pacasmayo.getContext().getString(2131952449))) {
            if (trackingFirebase.getVehicle() != null && !trackingFirebase.getVehicle().isEmpty())
                listTotalTracking.get(i).setVehicle(trackingFirebase.getVehicle());
            if (trackingFirebase.getNumMixer() != null && !trackingFirebase.getNumMixer().isEmpty())
                listTotalTracking.get(i).setNumMixer(trackingFirebase.getNumMixer());
            listTotalTracking.get(i).setMixerEvents(new ArrayList<>());
        } else {
            // For a mixer each text field is copied only when the incoming value is non-null and
            // non-empty, so blanks never erase stored data.
            if (trackingFirebase.getTransportCode() != null && !trackingFirebase.getTransportCode().isEmpty())
                listTotalTracking.get(i).setTransportCode(trackingFirebase.getTransportCode());
            if (trackingFirebase.getVehicle() != null && !trackingFirebase.getVehicle().isEmpty())
                listTotalTracking.get(i).setVehicle(trackingFirebase.getVehicle());
            if (trackingFirebase.getDispatchDate() != null && !trackingFirebase.getDispatchDate().isEmpty())
                listTotalTracking.get(i).setDispatchDate(trackingFirebase.getDispatchDate());
            if (trackingFirebase.getVolume() != null && !trackingFirebase.getVolume().isEmpty())
                listTotalTracking.get(i).setVolume(trackingFirebase.getVolume());
            if (trackingFirebase.getUnitVolume() != null && !trackingFirebase.getUnitVolume().isEmpty())
                listTotalTracking.get(i).setUnitVolume(trackingFirebase.getUnitVolume());
            if (trackingFirebase.getNumMixer() != null && !trackingFirebase.getNumMixer().isEmpty())
                listTotalTracking.get(i).setNumMixer(trackingFirebase.getNumMixer());
            // Dispatched status is copied whenever non-null, including false.
            if (trackingFirebase.getDispatchedStatus() != null)
                listTotalTracking.get(i).setDispatchedStatus(trackingFirebase.getDispatchedStatus());
            //Estados
            if (trackingFirebase.getMixerEvents() != null) {
                // Events are merged by code. An existing code gets the incoming time, unless that
                // time is null or empty; a code not yet present is appended. Events with a null
                // code are ignored.
                for (MixerEvent mixerEventFirebase : trackingFirebase.getMixerEvents()) {
                    boolean isAdd = true;
                    if (mixerEventFirebase.getCode() != null)
                        for (MixerEvent mixerEvent : listTotalTracking.get(i).getMixerEvents()) {
                            if (mixerEvent.getCode().equals(mixerEventFirebase.getCode())) {
                                if (mixerEventFirebase.getTime() != null && !mixerEventFirebase.getTime().isEmpty())
                                    mixerEvent.setTime(mixerEventFirebase.getTime());
                                isAdd = false;
                                break;
                            }
                        }
                    if (isAdd && mixerEventFirebase.getCode() != null)
                        listTotalTracking.get(i).getMixerEvents().add(mixerEventFirebase);
                }
            }
        }
    }
}
