/*
 * Turns a raw list of trackings into the grouped, header-separated lists the tracking screen
 * shows, and keeps that screen current from two event buses and a one-second ticker.
 * sortArrayOfTrackingTotalTracking waits 720 ms and then splits the list through
 * splitListTotalTracking. It pushes the mixer and bomb lists to the view, then asks the view to
 * start its timer. startTimerToTracking then runs analyzeTimer every second against whatever list
 * the view currently holds. Four CompositeDisposable groups each hold one kind of subscription, so
 * refresh, sort, timer and mixer streams can be cleared independently.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.bus.MixerBus;
import com.pe.cp.egipto.domain.model.bus.TrackingBus;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.TrackingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class TrackingInformationPresenter {

    private BaseView view;

    /**
     * The groups are cleared, never disposed, so every group can take new subscriptions after any
     * of the remove methods.
     */
    public CompositeDisposable compositeDisposableRefresh;
    public CompositeDisposable compositeDisposableSort;
    public CompositeDisposable compositeDisposableTimer;
    public CompositeDisposable compositeDisposableMixer;

    private Observable<TrackingAction> observableTracking;
    private Observable<Boolean> observableMixer;

    public TrackingInformationPresenter(BaseView view) {
        this.view = view;
        compositeDisposableRefresh = new CompositeDisposable();
        compositeDisposableSort = new CompositeDisposable();
        compositeDisposableTimer = new CompositeDisposable();
        compositeDisposableMixer = new CompositeDisposable();
        // Both bus streams are fetched once here and reused by every refreshList call.
        observableTracking = TrackingBus.getInstance().getEvents();
        observableMixer = MixerBus.getInstance().getEvents();
    }

    /**
     * These helpers cast the view, so the BaseView given to the constructor must implement
     * TrackingView.GetTrackingInformation or a ClassCastException is thrown.
     */
    static void forwardRefreshSingleList(TrackingInformationPresenter presenter, TrackingAction trackingAction) {
        ((TrackingView.GetTrackingInformation) presenter.view).onRefreshSingleList(trackingAction);
    }

    static void forwardRestartMixer(TrackingInformationPresenter presenter, Boolean isConnected) {
        ((TrackingView.GetTrackingInformation) presenter.view).onRestartMixer(isConnected);
    }

    /*REGION FEEDBACK*/

    private static int compareTrackingMixers(Tracking t1, Tracking t2) {
        String num1 = t1.getNumMixer();
        String num2 = t2.getNumMixer();
        // Mixer numbers compare as plain strings, so "10" sorts before "9". A null number throws a
        // NullPointerException.
        return num1.compareTo(num2);
    }

    /**
     * Trackings whose transport code contains a string resource become bombs, sorted by mixer
     * number. All others go through the event-code grouping. Because the method is synchronized,
     * overlapping sort runs do not interleave.
     */
    synchronized TrackingAction splitListTotalTracking(ArrayList<Tracking> listTrackings) {
        ArrayList<Tracking> listStandardTrackings = new ArrayList<>();
        ArrayList<Tracking> listBombs = new ArrayList<>();
        for (Tracking tracking : listTrackings) {
            if (tracking.getTransportCode().contains(Pacasmayo.getContext().getString(2131952449))) {
                listBombs.add(tracking);
            } else {
                listStandardTrackings.add(tracking);
            }
        }
        // The clone is a shallow copy of the freshly built list, so both lists hold the same
        // Tracking objects.
        ArrayList<Tracking> sortListMixer = (ArrayList<Tracking>) sortArrayOfTrackingMixers(listStandardTrackings).clone();
        // Collections.sort is stable, so bombs with equal mixer numbers keep their input order.
        Collections.sort(listBombs, TrackingInformationPresenter::compareTrackingMixers);

        TrackingAction trackingAction = new TrackingAction();
        trackingAction.setListTotalMixers(sortListMixer);
        trackingAction.setListBombs(listBombs);

        return trackingAction;
    }

    /**
     * Each tracking is placed into one of four groups by the codes of its mixer events. A G1
     * anywhere wins, then F1, then D2. A single event goes to its own code's group. For example,
     * [D1, D2] goes to D2, [D2, F1, D1] goes to F1, and [D1, D2, F1, G1] goes to G1. Combinations
     * that match no rule are recorded as exceptions and left out of the result.
     */
    private ArrayList<Tracking> sortArrayOfTrackingMixers(ArrayList<Tracking> arrayList) {
        ArrayList<Tracking> listD1 = new ArrayList<>();
        ArrayList<Tracking> listD2 = new ArrayList<>();
        ArrayList<Tracking> listF1 = new ArrayList<>();
        ArrayList<Tracking> listG1 = new ArrayList<>();
        for (Tracking tracking : arrayList) {
            // Trackings without a mixer event list are left out
            if (tracking.getMixerEvents() != null) {
                switch (tracking.getMixerEvents().size()) {
                    case 0:
                        // An empty event list counts as the first stage, D1.
                        listD1.add(tracking);
                        break;
                    case 1:
                        switch (tracking.getMixerEvents().get(0).getCode()) {
                            case "D1":
                                listD1.add(tracking);
                                break;
                            case "D2":
                                listD2.add(tracking);
                                break;
                            case "F1":
                                listF1.add(tracking);
                                break;
                            case "G1":
                                listG1.add(tracking);
                                break;
                            default:
                                // An unknown single code is recorded, and the tracking does not
                                // appear in any group.
                                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("TrackingInformationPresenter").recordException(new IllegalArgumentException("Invalid tracking.getMixerEvents().size()==1"));
                                break;
                        }
                        break;
                    case 2:
                        // Two events holding only D1s match no rule here, so such a tracking is
                        // recorded and dropped.
                        if (!tracking.getMixerEvents().get(0).getCode().equals("G1") && !tracking.getMixerEvents().get(1).getCode().equals("G1")) {
                            if (tracking.getMixerEvents().get(0).getCode().equals("F1") || tracking.getMixerEvents().get(1).getCode().equals("F1")) {
                                listF1.add(tracking);
                            } else if (tracking.getMixerEvents().get(0).getCode().equals("D2") || tracking.getMixerEvents().get(1).getCode().equals("D2")) {
                                listD2.add(tracking);
                            } else {
                                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("TrackingInformationPresenter").recordException(new IllegalArgumentException("Invalid tracking.getMixerEvents().size()==2"));
                            }
                        } else {
                            listG1.add(tracking);
                        }
                        break;
                    case 3:
                        // With three events and no G1, only an F1 places the tracking. Three
                        // events with D2 but no F1 are dropped.
                        if (!tracking.getMixerEvents().get(0).getCode().equals("G1") && !tracking.getMixerEvents().get(1).getCode().equals("G1") && !tracking.getMixerEvents().get(2).getCode().equals("G1")) {
                            if (tracking.getMixerEvents().get(0).getCode().equals("F1") || tracking.getMixerEvents().get(1).getCode().equals("F1") || tracking.getMixerEvents().get(2).getCode().equals("F1")) {
                                listF1.add(tracking);
                            } else {
                                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("TrackingInformationPresenter").recordException(new IllegalArgumentException("Invalid tracking.getMixerEvents().size()==3"));
                            }
                        } else {
                            listG1.add(tracking);
                        }
                        break;
                    case 4:
                        // Four events are kept only when one of them is G1.
                        if (tracking.getMixerEvents().get(0).getCode().equals("G1") || tracking.getMixerEvents().get(1).getCode().equals("G1") || tracking.getMixerEvents().get(2).getCode().equals("G1") || tracking.getMixerEvents().get(3).getCode().equals("G1")) {
                            listG1.add(tracking);
                        } else {
                            com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("TrackingInformationPresenter").recordException(new IllegalArgumentException("Invalid tracking.getMixerEvents().size()==4"));
                        }
                        break;
                    default:
                        // This branch covers five or more events, and those trackings are always
                        // dropped.
                        com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("TrackingInformationPresenter").recordException(new IllegalArgumentException("Invalid tracking.getMixerEvents().size()==5"));
                        break;
                }
            }
        }
        // Headers are Trackings with null mixerEvents. analyzeTimer relies on that null to tell
        // header rows from real trackings.
        Tracking headerD1 = new Tracking();
        headerD1.setHeader("D1");
        headerD1.setMixerEvents(null);
        Tracking headerD2 = new Tracking();
        headerD2.setHeader("D2");
        headerD2.setMixerEvents(null);
        Tracking headerG1 = new Tracking();
        headerG1.setHeader("G1");
        headerG1.setMixerEvents(null);
        // The final order is the D1 header, D1 items, the D2 header, D2 items, then F1 items with
        // no header of their own, then the G1 header and G1 items. All three headers are added
        // even when their group is empty.
        ArrayList<Tracking> listNew = new ArrayList<>();
        listNew.add(headerD1);
        listNew.addAll(listD1);
        listNew.add(headerD2);
        listNew.addAll(listD2);
        listNew.addAll(listF1);
        listNew.add(headerG1);
        listNew.addAll(listG1);
        return listNew;
    }

    /*REGION FEEDBACK*/

    /*REGION ACTIONS*/

    public void analyzeTimer() {
        // Scans the view's current list. showFab becomes true if any tracking is in the D2 or F1
        // state, using the same rules as the grouping. The loop also notes where the D2 and G1
        // header rows sit.
        ArrayList<Tracking> listTracking = ((TrackingView.GetTrackingInformation) view).getListTracking();
        boolean showFab = false;
        Integer positionH2 = null;
        Integer positionH1 = null;
        Tracking tracking;
        for (int i = 0; i < listTracking.size(); i++) {
            tracking = listTracking.get(i);
            if (tracking.getMixerEvents() != null) {
                switch (tracking.getMixerEvents().size()) {
                    case 2:
                        // Two events with no G1 and at least one D2 or F1 set the flag. This
                        // matches the D2 and F1 groups of the sort.
                        showFab |= !tracking.getMixerEvents().get(0).getCode().equals("G1") && !tracking.getMixerEvents().get(1).getCode().equals("G1") &&
                                (tracking.getMixerEvents().get(0).getCode().equals("D2") || tracking.getMixerEvents().get(1).getCode().equals("D2") ||
                                        tracking.getMixerEvents().get(0).getCode().equals("F1") || tracking.getMixerEvents().get(1).getCode().equals("F1"));
                        break;
                    case 1:
                        // A single D2 or F1 event sets the flag. D1 and G1 leave it unchanged.
                        showFab |= tracking.getMixerEvents().get(0).getCode().equals("D2") || tracking.getMixerEvents().get(0).getCode().equals("F1");
                        break;
                    case 3:
                        // Three events with no G1 and any D2 or F1 set the flag. This is wider
                        // than the sort, which keeps only the F1 case.
                        showFab |= !tracking.getMixerEvents().get(0).getCode().equals("G1") && !tracking.getMixerEvents().get(1).getCode().equals("G1") && !tracking.getMixerEvents().get(2).getCode().equals("G1") &&
                                (tracking.getMixerEvents().get(0).getCode().equals("D2") || tracking.getMixerEvents().get(1).getCode().equals("D2") || tracking.getMixerEvents().get(2).getCode().equals("D2") ||
                                        tracking.getMixerEvents().get(0).getCode().equals("F1") || tracking.getMixerEvents().get(1).getCode().equals("F1") || tracking.getMixerEvents().get(2).getCode().equals("F1"));
                        break;
                }
            } else {
                // A header row with a null header string would throw a NullPointerException in
                // this switch. The D1 header is ignored.
                switch (tracking.getHeader()) {
                    case "D2":
                        // If a header appeared twice, the later index would overwrite the earlier
                        // one.
                        positionH2 = i;
                        break;
                    case "G1":
                        positionH1 = i;
                        break;
                }
            }
        }
        // For [H-D1, t(D1), H-D2, t(D2), H-G1], showFab is true and the view gets positionH2=2 and
        // positionH1=4. Either value is null if its header is absent. Nothing is sent when no
        // tracking is in D2 or F1.
        if (showFab) {
            ((TrackingView.GetTrackingInformation) view).updateTrackingH1H2(positionH2, positionH1);
        }
    }

    public static void onInformationError(Throwable e) {
        // Records the throwable with this class's tag. onDetailError does exactly the same.
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingInformationPresenter", e);
    }

    public static void onDetailError(Throwable e) {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingInformationPresenter", e);
    }

    /**
     * Each call adds another TrackingBus subscription without clearing the group. Repeated calls
     * deliver each event once per call until removeDisposableRefresh runs.
     */
    public void refreshList(boolean checkedMixer) {
        compositeDisposableRefresh.add(this.observableTracking
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trackingAction -> ((TrackingView.GetTrackingInformation) view).onRefreshSingleList(trackingAction),
                        e -> com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingInformationPresenter", e))
        );
        // The mixer-connection stream is followed only when the caller asks for it. It has its own
        // group, so it can be dropped without touching the refresh stream.
        if (checkedMixer) {
            compositeDisposableMixer.add((this.observableMixer
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(@NonNull Boolean isConnected) {
                            ((TrackingView.GetTrackingInformation) view).onRestartMixer(isConnected);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Bus errors are recorded only. After an error the subscription ends
                            // and is not resubscribed here.
                            com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingInformationPresenter", e);
                        }

                        @Override
                        public void onComplete() {
                            //do nothing
                        }
                    }))
            );
        }
    }

    /**
     * Calls clear on every group, which disposes current subscriptions but keeps each group usable
     * for later adds.
     */
    public void removeAllDisposables() {
        removeDisposableRefresh();
        removeDisposableSort();
        removeDisposableTime();
        removeDisposableMixer();
    }

    public void removeDisposableMixer() {
        compositeDisposableMixer.clear();
    }

    public void removeDisposableRefresh() {
        compositeDisposableRefresh.clear();
    }

    public void removeDisposableSort() {
        compositeDisposableSort.clear();
    }

    public void removeDisposableTime() {
        compositeDisposableTimer.clear();
    }

    public void sortArrayOfTrackingTotalTracking(ArrayList<Tracking> arrayList) {
        // Pending sorts and the running ticker are cancelled first. A call within 720 ms of the
        // previous one therefore replaces it, and the ticker never analyses a list that is being
        // replaced.
        removeDisposableSort();
        removeDisposableTime();
        compositeDisposableSort.add(
                Observable.just(arrayList)
                        .delay(720, TimeUnit.MILLISECONDS)
                        .map(this::splitListTotalTracking)
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<TrackingAction>() {
                            @Override
                            public void onNext(@NonNull TrackingAction trackingAction) {
                                // Logs the delivery time as milliseconds since the epoch.
                                KLog.i("RX-CONTROL-TI: ", System.currentTimeMillis() + "");
                                ((TrackingView.GetTrackingInformation) view).setListMixers(trackingAction.getListTotalMixers());
                                ((TrackingView.GetTrackingInformation) view).setListBombs(trackingAction.getListBombs());
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingInformationPresenter", e);
                            }

                            @Override
                            public void onComplete() {
                                // Observable.just completes right after its single item. The view
                                // is therefore asked to start its timer only after both lists have
                                // been set.
                                KLog.i("RX-CONTROL-TI: ", "ON-COMPLETE, INIT TIMER");
                                ((TrackingView.GetTrackingInformation) view).startTimer();
                            }
                        }));
    }

    /**
     * Clearing first keeps only one ticker alive. analyzeTimer runs at once because interval first
     * fires only after one second.
     */
    public void startTimerToTracking() {
        removeDisposableTime();
        analyzeTimer();
        compositeDisposableTimer.add((Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingInformationPresenter", e);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Each tick re-reads the view's list, so changes made by refresh events
                        // are picked up within a second.
                        analyzeTimer();
                    }

                    @Override
                    public void onComplete() {
                        //do nothing
                    }
                }))
        );
    }

    /*REGION ACTIONS*/
}
