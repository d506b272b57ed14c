/*
 * Drives a live order-tracking screen: it loads an order's tracking detail once, then reacts to
 * real-time pushes of order details and mixer GPS positions, merges them into copies of lists the
 * view holds, and hands the results back to the view. Most pushes go through short delayed Rx
 * Singles that a newer push cancels and replaces, and results reach the view on the Android main
 * thread. A one-second Rx interval advances per-mixer waiting and dispatching counters on D2 and
 * F1 tracking events, moves their status to a START or SONAR value against fixed thresholds, and
 * picks one counter for the view to show. The view passed in is cast to several TrackingView
 * sub-interfaces, so it must implement every sub-interface that the methods it calls cast to. Each
 * CompositeDisposable groups one kind of work so that kind can be cancelled on its own.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperOrderTrackingEntity;
import com.pe.cp.egipto.data.repository.tracking.TrackingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.TrackingActiveInteractor;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.MixerCounter;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.domain.model.bus.MixerBus;
import com.pe.cp.egipto.domain.model.bus.TrackingBus;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.TrackingView;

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
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TrackingActiveUserPresenter {

    /**
     * Screen callbacks. Every use other than showLoading, dismissLoading and forceCloseSession
     * casts this to a TrackingView sub-interface, so a view lacking that interface throws
     * ClassCastException at that call.
     */
    private BaseView view;
    private TrackingActiveInteractor interactor;

    /**
     * Subscriptions to the dispatch bus made by refreshSingleDispatch; only
     * removeDisposableQualificationBus clears them.
     */
    public CompositeDisposable compositeDisposableQualificationBus;
    /**
     * Holds the pending delayed survey check; analyzeQualificationView clears it before adding the
     * next one.
     */
    public CompositeDisposable compositeDisposableQualificationRT;
    /**
     * Pending delayed merge of a tracking push, replaced by the next push and also cleared by
     * removeTrackingDisposables.
     */
    public CompositeDisposable compositeDisposableListTrackingRT;
    /**
     * Pending delayed filter of a GPS push, replaced by the next push and also cleared by
     * removeTrackingDisposables.
     */
    public CompositeDisposable compositeDisposableListMixerGpsRT;
    /**
     * The running camera animation sequence; starting another one or calling
     * removeDisposableAnimation cancels it.
     */
    public CompositeDisposable compositeDisposableAnimation;
    /**
     * The one-second counter ticker from startTimerToTracking. analyzeTrackingRealTime clears it
     * as well, so a tracking push stops the ticking until startTimerToTracking runs again.
     */
    public CompositeDisposable compositeDisposableTimer;

    /**
     * Event streams of the three singleton buses, taken once at construction; observableDispatch
     * is the one refreshSingleDispatch subscribes to.
     */
    public Observable<Dispatch> observableDispatch;
    public Observable<TrackingAction> observableTracking;
    public Observable<Boolean> observableMixers;


    /**
     * Wires the repository, built with its three mappers, into the interactor and creates every
     * disposable group empty. The remove methods later call clear on these groups, which cancels
     * their contents but keeps each group usable for new work.
     */
    public TrackingActiveUserPresenter(BaseView view) {
        this.view = view;
        TrackingRepositoryImpl trackingRepository = new TrackingRepositoryImpl(
                new MapperOrderTrackingEntity(),
                new MapperDetailFirebaseEntity(),
                new MapperMixerFirebaseEntity()
        );
        this.interactor = new TrackingActiveInteractor(trackingRepository);
        this.compositeDisposableQualificationBus = new CompositeDisposable();
        this.compositeDisposableQualificationRT = new CompositeDisposable();
        this.compositeDisposableListTrackingRT = new CompositeDisposable();
        this.compositeDisposableListMixerGpsRT = new CompositeDisposable();
        this.compositeDisposableAnimation = new CompositeDisposable();
        this.compositeDisposableTimer = new CompositeDisposable();

        this.observableDispatch = DispatchBus.getInstance().getEvents();
        this.observableTracking = TrackingBus.getInstance().getEvents();
        this.observableMixers = MixerBus.getInstance().getEvents();
    }

    /**
     * ***********************************************
     * UI
     * ***********************************************
     */
    private void updateSurvey(Dispatch dispatchEntry) {
        // Compares the pushed dispatch with the one the view currently holds and copies the pushed
        // survey onto the view's object in place, then asks the view to redraw the qualification.
        Dispatch dispatch = ((TrackingView.GetDispatch) this.view).getCurrentDispatch();

        Boolean isCorrect2 = dispatchEntry != null && dispatch != null;
        if (isCorrect2) {
            // Only a matching dispatch id counts; a push for another dispatch, or with a null id
            // on either side, is ignored.
            Boolean isCorrect3 = dispatchEntry.getDispatchId() != null && dispatch.getDispatchId() != null &&
                    dispatchEntry.getDispatchId().equals(dispatch.getDispatchId());

            if (isCorrect3) {
                if (dispatchEntry.getSurvey() != null) {
                    // When the current dispatch already has a survey, the push wins only if both
                    // updatedAt values convert and the pushed one is strictly later: old 1000 ms
                    // against new 1000 ms is ignored, while new 1001 ms replaces it. With no
                    // current survey the pushed one is taken without any time check.
                    if (dispatch.getSurvey() != null) {
                        Long newTimeSurvey = DeviceUtil.convertDateToMilliseconds(dispatchEntry.getSurvey().getUpdatedAt());
                        Long oldTimeSurvey = DeviceUtil.convertDateToMilliseconds(dispatch.getSurvey().getUpdatedAt());
                        if (newTimeSurvey == null || oldTimeSurvey == null) {
                            return;
                        }
                        if (oldTimeSurvey >= newTimeSurvey) {
                            return;
                        }
                    }
                    dispatch.setSurvey(dispatchEntry.getSurvey());
                    ((TrackingView.GetListTrackingRealTime) this.view).updateQualificationRealTime(dispatch);
                }
            }
        }
    }

    /**
     * Declared throws Throwable so it fits RxJava's Consumer as the onNext of
     * refreshSingleDispatch; it passes the bus dispatch straight to the view.
     */
    public void onDispatchRefreshed(Dispatch dispatch) throws Throwable {
        ((TrackingView.GetDispatch) this.view).onRefreshShareDispatch(dispatch);
    }

    /**
     * Entry point for real-time order-detail pushes wired in startRealTimeListTracking. It updates
     * the volume line, then schedules the survey check and the tracking merge, each on its own
     * delayed Single.
     */
    void onOrderDetailReceived(OrderDetail orderDetailEntry) {
        //Dispatch Information
        Boolean isCorrect1 = orderDetailEntry.getVolume() != null && orderDetailEntry.getDispatchedVolume() != null &&
                orderDetailEntry.getVolumeUnit() != null;
        if (isCorrect1) {
            // The view gets a volume update only when dispatched volume, volume and unit are all
            // non-null and non-empty; otherwise it gets no volume call for this push.
            Boolean isCorrect2 = orderDetailEntry.getVolume().isEmpty() || orderDetailEntry.getDispatchedVolume().isEmpty() ||
                    orderDetailEntry.getVolumeUnit().isEmpty();
            if (!isCorrect2) {
                ((TrackingView.GetListTrackingRealTime) this.view).updateVolumeRealTime(
                        orderDetailEntry.getDispatchedVolume(),
                        orderDetailEntry.getVolume(),
                        orderDetailEntry.getVolumeUnit()
                );
            }
        }

        // Both steps start from the same push, and their delays of 400 ms and 750 ms schedule the
        // survey check to land before the tracking lists.
        analyzeQualificationView(orderDetailEntry.getDispatch());
        analyzeTrackingRealTime(orderDetailEntry.getTrackings());
    }

    /**
     * Clearing first cancels a survey check still waiting out its delay, so a burst of pushes
     * yields one check for the last push: pushes at 0 ms and 300 ms run updateSurvey once, about
     * 700 ms after the first push.
     */
    public void analyzeQualificationView(Dispatch dispatchEntry) {
        removeDisposableQualificationRT();

        // Single.delay emits on RxJava's computation scheduler, and observeOn moves onSuccess to
        // the main thread where the view is touched; subscribeOn sets where the subscription
        // starts, not where the delayed value arrives.
        this.compositeDisposableQualificationRT.add(
                Single.just(dispatchEntry)
                        .delay(400, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Dispatch>() {
                                           @Override
                                           public void onSuccess(@NonNull Dispatch dispatch) {
                                               KLog.i("RX-CONTROL-HV: ", System.currentTimeMillis() + "");
                                               updateSurvey(dispatch);
                                           }

                                           @Override
                                           public void onError(@NonNull Throwable e) {
                                               // Failures are reported through
                                               // AppHelpers.recordError and the view is left
                                               // unchanged.
                                               com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveUserPresenter", e);
                                           }
                                       }
                        )
        );
    }


    /**
     * Merges a pushed tracking list into the view's lists after a 750 ms wait that restarts on
     * every push, so only the last push in a burst is computed and delivered.
     */
    private void analyzeTrackingRealTime(ArrayList<Tracking> trackings) {
        removeDisposableListTrackingRT();
        // Also stops the one-second counter ticker; this method does not start it again, so it
        // stays off until startTimerToTracking is called.
        removeDisposableTime();

        // Publishes true on the mixer bus before the merge is scheduled, so bus listeners hear of
        // the push even if a later push cancels this merge.
        MixerBus.getInstance().setEvents(true);

        this.compositeDisposableListTrackingRT.add(
                Single.just(trackings)
                        .delay(750, TimeUnit.MILLISECONDS)
                        .map(this::computeTrackingAction)
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<TrackingAction>() {
                                           @Override
                                           public void onSuccess(@NonNull TrackingAction trackingAction) {
                                               // The five view updates come from one
                                               // TrackingAction, so the mixer, bomb, total and GPS
                                               // lists the view receives describe one merged state;
                                               // isMarkedRemoved tells the view whether GPS entries
                                               // were dropped.
                                               KLog.i("RX-CONTROL-TA: ", System.currentTimeMillis() + "");
                                               ((TrackingView.GetListTrackingRealTime) view).updateListMixersD1D2F1(trackingAction.getListD1D2F1Mixers());
                                               ((TrackingView.GetListTrackingRealTime) view).updateListBombs(trackingAction.getListBombs());
                                               ((TrackingView.GetListTrackingRealTime) view).updateListTotalMixers(trackingAction.getListTotalMixers());
                                               ((TrackingView.GetListTrackingRealTime) view).updateListMixersGps(trackingAction.getListMixersGps());
                                               ((TrackingView.GetListTrackingRealTime) view).isMarkedRemoved(trackingAction.getIsRemoved());
                                           }

                                           @Override
                                           public void onError(@NonNull Throwable e) {
                                               com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveUserPresenter", e);
                                           }
                                       }
                        )
        );
    }

    /**
     * Seeds counters from scratch: for tracked mixers with D2 or F1 events it recomputes the
     * counter from the event's time through the firstAnalyze methods, unlike the ticker, which
     * advances counters already stored. It ends by choosing the counter to display.
     */
    public void analyzeTimer() {
        ArrayList<Tracking> tracking = ((TrackingView.UpdateTrackingTimer) this.view).getListMixersD1D2F1();
        boolean restartRT = false;

        // Entries with one to three events pass a gate first: a G1 in any of those positions skips
        // the entry, and a D2 or F1 sets restartRT. Entries with no events or more than three
        // match no case and leave restartRT as it was. Codes in these positions must be non-null.
        for (int i = 0; i < tracking.size(); i++) {
            if (tracking.get(i).getMixerEvents() != null) {
                ArrayList<MixerEvent> events = tracking.get(i).getMixerEvents();
                switch (events.size()) {
                    case 1:
                        if (tracking.get(i).getMixerEvents().get(0).getCode().equals("G1")) {
                            continue;
                        }
                        if (tracking.get(i).getMixerEvents().get(0).getCode().equals("D2") ||
                                tracking.get(i).getMixerEvents().get(0).getCode().equals("F1")) {
                            restartRT = true;
                        }
                        break;
                    case 2:
                        if (tracking.get(i).getMixerEvents().get(0).getCode().equals("G1") ||
                                tracking.get(i).getMixerEvents().get(1).getCode().equals("G1")) {
                            continue;
                        }
                        if (tracking.get(i).getMixerEvents().get(0).getCode().equals("D2") ||
                                tracking.get(i).getMixerEvents().get(1).getCode().equals("D2") ||
                                tracking.get(i).getMixerEvents().get(0).getCode().equals("F1") ||
                                tracking.get(i).getMixerEvents().get(1).getCode().equals("F1")) {
                            restartRT = true;
                        }
                        break;
                    case 3:
                        if (tracking.get(i).getMixerEvents().get(0).getCode().equals("G1") ||
                                tracking.get(i).getMixerEvents().get(1).getCode().equals("G1") ||
                                tracking.get(i).getMixerEvents().get(2).getCode().equals("G1")) {
                            continue;
                        }
                        if (tracking.get(i).getMixerEvents().get(0).getCode().equals("D2") ||
                                tracking.get(i).getMixerEvents().get(1).getCode().equals("D2") ||
                                tracking.get(i).getMixerEvents().get(2).getCode().equals("D2") ||
                                tracking.get(i).getMixerEvents().get(0).getCode().equals("F1") ||
                                tracking.get(i).getMixerEvents().get(1).getCode().equals("F1") ||
                                tracking.get(i).getMixerEvents().get(2).getCode().equals("F1")
                        ) {
                            restartRT = true;
                        }
                        break;
                }
            }

            // restartRT is declared outside the loop, so once an earlier entry sets it, later
            // entries reach the event scan below without passing the gate themselves; the scan's
            // own G1 and D2/F1 checks still apply to them.
            if (!restartRT) {
                continue;
            }

            if (tracking.get(i).getMixerEvents() == null) {
                continue;
            }
            MixerEvent mixerEventD2 = null;
            MixerEvent mixerEventF1 = null;
            boolean isD2 = false;
            boolean isF1 = false;
            boolean isG1 = false;

            ArrayList<MixerEvent> events = tracking.get(i).getMixerEvents();
            // Scans every event of the entry; with repeated codes, the last D2 and the last F1 are
            // the ones kept.
            for (MixerEvent mixerEvent : events) {
                if (mixerEvent.getCode() != null) {
                    switch (mixerEvent.getCode()) {
                        case "G1":
                            isG1 = true;
                            break;
                        case "D2":
                            isD2 = true;
                            mixerEventD2 = mixerEvent;
                            break;
                        case "F1":
                            isF1 = true;
                            mixerEventF1 = mixerEvent;
                            break;
                    }
                }
            }

            // Only entries with a D2 or F1 event and no G1 event go on.
            if (!isD2 && !isF1) {
                continue;
            }
            if (isG1) {
                continue;
            }
            // D2 without F1 seeds the waiting counter; any entry with F1, even alongside D2, seeds
            // the dispatching counter instead.
            if (isD2 && !isF1) {
                firstAnalyzeStatusD2(mixerEventD2, i);
            } else {
                firstAnalyzeStatusF1(mixerEventF1, i);
            }
        }

        // Runs after the loop so the choice sees the counters just written.
        controlShowMixerWaiting();
    }

    /**
     * Collects a MixerCounter for each mixer whose F1 dispatching status or D2 waiting status is
     * START or SONAR, picks one of them and shows it, or hides the timer when none qualifies or
     * the list is empty.
     */
    public void controlShowMixerWaiting() {
        ArrayList<Tracking> listMixers = ((TrackingView.UpdateTrackingTimer) this.view).getListMixersD1D2F1();
        ArrayList<MixerCounter> mixersCounter = new ArrayList<>();
        if (listMixers.size() > 0) {
            for (Tracking tracking : listMixers) {
                if (tracking.getMixerEvents() != null) {
                    // Which status is read depends on the event count. With one event, an F1 or D2
                    // at position 0 decides. With two, a G1 anywhere skips the mixer and F1 takes
                    // precedence over D2. With three, a G1 skips it and only F1 is looked for.
                    // Other counts add nothing.
                    switch (tracking.getMixerEvents().size()) {
                        case 1:
                            if (tracking.getMixerEvents().get(0).getCode().equals("F1")) {
                                ArrayList<MixerEvent> events = tracking.getMixerEvents();
                                for (MixerEvent mixerEvent : events) {
                                    // The inner loop takes the first qualifying event and breaks,
                                    // so a mixer adds at most one counter.
                                    if (mixerEvent.getStatusDispatching() != null) {
                                        if ("MIXER_F1_DISPATCHING_START".equals(mixerEvent.getStatusDispatching()) || "MIXER_F1_DISPATCHING_SONAR".equals(mixerEvent.getStatusDispatching())) {
                                            MixerCounter mixerCounter = new MixerCounter(
                                                    tracking.getTransportCode(),
                                                    tracking.getNumMixer(),
                                                    mixerEvent.getCounterDispatching()
                                            );
                                            mixersCounter.add(mixerCounter);
                                            break;
                                        }
                                    }
                                }
                            } else if (tracking.getMixerEvents().get(0).getCode().equals("D2")) {
                                ArrayList<MixerEvent> events = tracking.getMixerEvents();
                                for (MixerEvent mixerEvent : events) {
                                    if (mixerEvent.getStatusWaiting() != null) {
                                        if ("MIXER_D2_WAITING_START".equals(mixerEvent.getStatusWaiting()) || "MIXER_D2_WAITING_SONAR".equals(mixerEvent.getStatusWaiting())) {
                                            MixerCounter mixerCounter = new MixerCounter(
                                                    tracking.getTransportCode(),
                                                    tracking.getNumMixer(),
                                                    mixerEvent.getCounterWaiting()
                                            );
                                            mixersCounter.add(mixerCounter);
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (tracking.getMixerEvents().get(0).getCode().equals("G1") ||
                                    tracking.getMixerEvents().get(1).getCode().equals("G1")) {
                                continue;
                            }
                            if (tracking.getMixerEvents().get(0).getCode().equals("F1") ||
                                    tracking.getMixerEvents().get(1).getCode().equals("F1")) {
                                ArrayList<MixerEvent> events = tracking.getMixerEvents();
                                for (MixerEvent mixerEvent : events) {
                                    if (mixerEvent.getStatusDispatching() != null) {
                                        if ("MIXER_F1_DISPATCHING_START".equals(mixerEvent.getStatusDispatching()) || "MIXER_F1_DISPATCHING_SONAR".equals(mixerEvent.getStatusDispatching())) {
                                            MixerCounter mixerCounter = new MixerCounter(
                                                    tracking.getTransportCode(),
                                                    tracking.getNumMixer(),
                                                    mixerEvent.getCounterDispatching()
                                            );
                                            mixersCounter.add(mixerCounter);
                                            break;
                                        }
                                    }
                                }
                            } else if (tracking.getMixerEvents().get(0).getCode().equals("D2") ||
                                    tracking.getMixerEvents().get(1).getCode().equals("D2")) {
                                ArrayList<MixerEvent> events = tracking.getMixerEvents();
                                for (MixerEvent mixerEvent : events) {
                                    if (mixerEvent.getStatusWaiting() != null) {
                                        if ("MIXER_D2_WAITING_START".equals(mixerEvent.getStatusWaiting()) || "MIXER_D2_WAITING_SONAR".equals(mixerEvent.getStatusWaiting())) {
                                            MixerCounter mixerCounter = new MixerCounter(
                                                    tracking.getTransportCode(),
                                                    tracking.getNumMixer(),
                                                    mixerEvent.getCounterWaiting()
                                            );
                                            mixersCounter.add(mixerCounter);
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (tracking.getMixerEvents().get(0).getCode().equals("G1") ||
                                    tracking.getMixerEvents().get(1).getCode().equals("G1") ||
                                    tracking.getMixerEvents().get(2).getCode().equals("G1")) {
                                continue;
                            }
                            if (tracking.getMixerEvents().get(0).getCode().equals("F1") ||
                                    tracking.getMixerEvents().get(1).getCode().equals("F1") ||
                                    tracking.getMixerEvents().get(2).getCode().equals("F1")) {
                                ArrayList<MixerEvent> events = tracking.getMixerEvents();
                                for (MixerEvent mixerEvent : events) {
                                    if (mixerEvent.getStatusDispatching() != null) {
                                        if ("MIXER_F1_DISPATCHING_START".equals(mixerEvent.getStatusDispatching()) || "MIXER_F1_DISPATCHING_SONAR".equals(mixerEvent.getStatusDispatching())) {
                                            MixerCounter mixerCounter = new MixerCounter(
                                                    tracking.getTransportCode(),
                                                    tracking.getNumMixer(),
                                                    mixerEvent.getCounterDispatching()
                                            );
                                            mixersCounter.add(mixerCounter);
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            }


            // Selection starts from the first counter and, for each candidate including that first
            // one, keeps the current pick when its counter is non-null and compareTxtTimers(pick,
            // candidate) is false; otherwise the candidate becomes the pick. A pick with a null
            // counter is replaced by the next candidate.
            if (mixersCounter.size() > 0) {
                MixerCounter mixerCounterVal = mixersCounter.get(0);
                for (MixerCounter mixerCounter : mixersCounter) {
                    if (mixerCounterVal.getCounter() != null) {
                        if (!CalendarSupport.compareTxtTimers(mixerCounterVal.getCounter(), mixerCounter.getCounter())) {
                            continue;
                        }
                    }
                    mixerCounterVal = mixerCounter;
                }

                ((TrackingView.UpdateTrackingTimer) this.view).isShowedTimer(true);
                ((TrackingView.UpdateTrackingTimer) this.view).updateShowedTimer(mixerCounterVal);
            } else {
                ((TrackingView.UpdateTrackingTimer) this.view).isShowedTimer(false);
            }

        } else {
            ((TrackingView.UpdateTrackingTimer) this.view).isShowedTimer(false);
        }
    }

    /**
     * Computes the F1 dispatching counter from the event's time of day and sets its status against
     * a 45-minute threshold, then tells the view to redraw row pos. A null event does nothing.
     */
    private void firstAnalyzeStatusF1(MixerEvent event, int pos) {
        if (event != null) {
            String TIME_WAITING = "00:45:00";

            // A null or empty time is replaced by the msg_time_00_00 string resource, and an event
            // holding that value gets no counter, no status change and no redraw.
            String timeOld = Pacasmayo.getContext().getString(R.string.msg_time_00_00);

            if (event.getTime() == null) {
                event.setTime(timeOld);
            } else {
                if (event.getTime().isEmpty()) {
                    event.setTime(timeOld);
                }
            }

            if (!event.getTime().equals(timeOld)) {
                // Both calendars use the America/Lima zone. date1 keeps today's date, takes the
                // hour and minute parsed from the event time, and zeroes the seconds: if splitTime
                // gives "14" and "05", date1 becomes today at 14:05:00. A non-numeric part makes
                // Integer.parseInt throw NumberFormatException.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                Calendar date1 = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                date1.set(
                        date1.get(Calendar.YEAR),
                        date1.get(Calendar.MONTH),
                        date1.get(Calendar.DAY_OF_MONTH),
                        Integer.parseInt(CalendarSupport.splitTime(event.getTime())[0]),
                        Integer.parseInt(CalendarSupport.splitTime(event.getTime())[1]),
                        0
                );

                if (event.getStatusDispatching() == null) {
                    event.setStatusDispatching("MIXER_NOTHING");
                }

                // The counter comes from CalendarSupport.getRemainingTimeHMS(now, date1) and is
                // stored even when null or empty. A null or empty result sets MIXER_NOTHING;
                // otherwise compareTxtTimers against 00:45:00 chooses MIXER_F1_DISPATCHING_START
                // when true and MIXER_F1_DISPATCHING_SONAR when false.
                String timeControl = CalendarSupport.getRemainingTimeHMS(calendar, date1);
                event.setCounterDispatching(timeControl);

                if (timeControl != null) {
                    if (!timeControl.isEmpty()) {
                        if (CalendarSupport.compareTxtTimers(timeControl, TIME_WAITING)) {
                            event.setStatusDispatching("MIXER_F1_DISPATCHING_START");
                        } else {
                            event.setStatusDispatching("MIXER_F1_DISPATCHING_SONAR");
                        }
                    } else {
                        event.setStatusDispatching("MIXER_NOTHING");
                    }
                } else {
                    event.setStatusDispatching("MIXER_NOTHING");
                }

                ((TrackingView.UpdateTrackingTimer) this.view).updateMixerD2F1(pos);
            }
        }
    }


    /**
     * Per-tick step for a D2 event: it advances the waiting counter with
     * CalendarSupport.incrementTime and keeps the status in step, or seeds the counter through
     * firstAnalyzeStatusD2 when it is null or empty. isReasonSonar records a reason to ask the
     * view to restart its mixer GPS listener.
     */
    private void analyzeD2(MixerEvent event, int pos) {
        //D2
        boolean isReasonSonar = false;

        String nothing = Pacasmayo.getContext().getString(R.string.msg_time_00_00);

        if (event.getCounterWaiting() != null) {
            if (!event.getCounterWaiting().isEmpty()) {
                // getTime must be non-null on this path. An event whose time equals the
                // msg_time_00_00 resource is not advanced on this tick.
                if (!event.getTime().equals(nothing)) {
                    // A counter already in SONAR keeps counting and stays SONAR without setting
                    // isReasonSonar, so the switch from START requests the restart on that tick
                    // and later SONAR ticks do not.
                    if ("MIXER_D2_WAITING_SONAR".equals(event.getStatusWaiting())) {
                        String time = CalendarSupport.incrementTime(event.getCounterWaiting());
                        event.setCounterWaiting(time);

                        event.setStatusWaiting("MIXER_D2_WAITING_SONAR");
                    } else {
                        // From START or no status: when compareTxtTimers(counter, 00:20:00) is
                        // false the status moves to SONAR and the restart is requested, and when
                        // true it stays START. The comparison uses the counter before it is
                        // advanced, and both branches advance it.
                        if (!CalendarSupport.compareTxtTimers(event.getCounterWaiting(), "00:20:00")) {
                            String time = CalendarSupport.incrementTime(event.getCounterWaiting());
                            event.setCounterWaiting(time);

                            event.setStatusWaiting("MIXER_D2_WAITING_SONAR");

                            isReasonSonar = true;
                        } else {
                            String time = CalendarSupport.incrementTime(event.getCounterWaiting());
                            event.setCounterWaiting(time);

                            event.setStatusWaiting("MIXER_D2_WAITING_START");
                        }
                    }
                }
            } else {
                // An empty counter is reseeded from the event time; a non-empty result counts as a
                // reason to restart, so seeding also triggers forceRestartRTMixerGPS.
                firstAnalyzeStatusD2(event, pos);
                if (event.getCounterWaiting() != null) {
                    if (!event.getCounterWaiting().isEmpty()) {
                        isReasonSonar = true;
                    }
                }
            }
        } else {
            // Same reseeding for a null counter.
            firstAnalyzeStatusD2(event, pos);
            if (event.getCounterWaiting() != null) {
                if (!event.getCounterWaiting().isEmpty()) {
                    isReasonSonar = true;
                }
            }
        }

        ((TrackingView.UpdateTrackingTimer) this.view).updateMixerD2F1(pos);
        // The row redraw just above runs whenever analyzeD2 runs, even when firstAnalyzeStatusD2
        // has already redrawn it, so a seeding tick redraws the row twice.
        if (isReasonSonar) {
            ((TrackingView.UpdateTrackingTimer) this.view).forceRestartRTMixerGPS();
        }
    }

    /**
     * Same computation as firstAnalyzeStatusF1, applied to the D2 waiting counter, with a
     * 20-minute threshold choosing MIXER_D2_WAITING_START when compareTxtTimers is true and
     * MIXER_D2_WAITING_SONAR when it is false.
     */
    private void firstAnalyzeStatusD2(MixerEvent event, int pos) {
        if (event != null) {
            String TIME_WAITING = "00:20:00";

            // Time handling mirrors the F1 version: an event whose time is null, empty or equal to
            // msg_time_00_00 ends up holding that value and gets no counter and no redraw.
            String timeOld = Pacasmayo.getContext().getString(R.string.msg_time_00_00);

            if (event.getTime() == null) {
                event.setTime(timeOld);
            } else {
                if (event.getTime().isEmpty()) {
                    event.setTime(timeOld);
                }
            }

            if (!event.getTime().equals(timeOld)) {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                Calendar date1 = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                date1.set(
                        date1.get(Calendar.YEAR),
                        date1.get(Calendar.MONTH),
                        date1.get(Calendar.DAY_OF_MONTH),
                        Integer.parseInt(CalendarSupport.splitTime(event.getTime())[0]),
                        Integer.parseInt(CalendarSupport.splitTime(event.getTime())[1]),
                        0
                );

                if (event.getStatusWaiting() == null) {
                    event.setStatusWaiting("MIXER_NOTHING");
                }

                String timeControl = CalendarSupport.getRemainingTimeHMS(calendar, date1);
                event.setCounterWaiting(timeControl);

                if (timeControl != null) {
                    if (!timeControl.isEmpty()) {
                        if (CalendarSupport.compareTxtTimers(timeControl, TIME_WAITING)) {
                            event.setStatusWaiting("MIXER_D2_WAITING_START");
                        } else {
                            event.setStatusWaiting("MIXER_D2_WAITING_SONAR");
                        }
                    } else {
                        event.setStatusWaiting("MIXER_NOTHING");
                    }
                } else {
                    event.setStatusWaiting("MIXER_NOTHING");
                }

                ((TrackingView.UpdateTrackingTimer) this.view).updateMixerD2F1(pos);
            }
        }
    }

    /**
     * Reports whether a mixer is in the SONAR state: an F1 event decides through its dispatching
     * status, otherwise a D2 event through its waiting status; with neither, or with a null event
     * list, the answer is false. With repeated codes, the last event of that code is the one
     * checked.
     */
    public boolean validateMixerWithSonar(Tracking tracking) {
        if (tracking.getMixerEvents() != null) {
            ArrayList<MixerEvent> mixerEvents = tracking.getMixerEvents();

            MixerEvent mixerEventD2 = null;
            MixerEvent mixerEventF1 = null;

            boolean isD2 = false, isF1 = false;

            for (MixerEvent mixerEvent : mixerEvents) {
                if (mixerEvent.getCode() != null) {
                    String event = mixerEvent.getCode();

                    switch (event) {
                        case "D2":
                            isD2 = true;
                            mixerEventD2 = mixerEvent;
                            break;

                        case "F1":
                            isF1 = true;
                            mixerEventF1 = mixerEvent;
                            break;
                    }
                }
            }

            // F1 is checked first, so a mixer holding both F1 and D2 is judged by F1 alone: F1 at
            // START with D2 at SONAR returns false.
            if (isF1) {
                return mixerEventF1.getStatusDispatching() != null && mixerEventF1.getStatusDispatching().
                        equals("MIXER_F1_DISPATCHING_SONAR");
            } else if (isD2) {
                return mixerEventD2.getStatusWaiting() != null && mixerEventD2.getStatusWaiting().
                        equals("MIXER_D2_WAITING_SONAR");
            } else {
                return false;
            }

        } else {
            return false;
        }
    }


    /**
     * Recomputes counters from event times at once, without stopping or starting the ticker.
     */
    public void forceRefreshTimer() {
        analyzeTimer();
    }

    /**
     * Restarts the ticker: it clears any running one, seeds counters once with analyzeTimer, then
     * each second advances them with analyzeD2 or analyzeF1 and chooses the shown counter again.
     */
    public void startTimerToTracking() {
        removeDisposableTime();
        analyzeTimer();
        this.compositeDisposableTimer.add(
                Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Long>() {
                                           @Override
                                           public void onNext(@NonNull Long seconds) {
                                               // Same gate as analyzeTimer, including restartRT
                                               // carrying over from one entry to the next.
                                               ArrayList<Tracking> tracking = ((TrackingView.UpdateTrackingTimer) view).getListMixersD1D2F1();
                                               boolean restartRT = false;

                                               for (int i = 0; i < tracking.size(); i++) {
                                                   if (tracking.get(i).getMixerEvents() != null) {
                                                       ArrayList<MixerEvent> events = tracking.get(i).getMixerEvents();
                                                       switch (events.size()) {
                                                           case 1:
                                                               if (tracking.get(i).getMixerEvents().get(0).getCode().equals("G1")) {
                                                                   continue;
                                                               }
                                                               if (tracking.get(i).getMixerEvents().get(0).getCode().equals("D2") ||
                                                                       tracking.get(i).getMixerEvents().get(0).getCode().equals("F1")) {
                                                                   restartRT = true;
                                                               }
                                                               break;
                                                           case 2:
                                                               if (tracking.get(i).getMixerEvents().get(0).getCode().equals("G1") ||
                                                                       tracking.get(i).getMixerEvents().get(1).getCode().equals("G1")) {
                                                                   continue;
                                                               }
                                                               if (tracking.get(i).getMixerEvents().get(0).getCode().equals("D2") ||
                                                                       tracking.get(i).getMixerEvents().get(1).getCode().equals("D2") ||
                                                                       tracking.get(i).getMixerEvents().get(0).getCode().equals("F1") ||
                                                                       tracking.get(i).getMixerEvents().get(1).getCode().equals("F1")) {
                                                                   restartRT = true;
                                                               }
                                                               break;
                                                           case 3:
                                                               if (tracking.get(i).getMixerEvents().get(0).getCode().equals("G1") ||
                                                                       tracking.get(i).getMixerEvents().get(1).getCode().equals("G1") ||
                                                                       tracking.get(i).getMixerEvents().get(2).getCode().equals("G1")) {
                                                                   continue;
                                                               }
                                                               if (tracking.get(i).getMixerEvents().get(0).getCode().equals("D2") ||
                                                                       tracking.get(i).getMixerEvents().get(1).getCode().equals("D2") ||
                                                                       tracking.get(i).getMixerEvents().get(2).getCode().equals("D2") ||
                                                                       tracking.get(i).getMixerEvents().get(0).getCode().equals("F1") ||
                                                                       tracking.get(i).getMixerEvents().get(1).getCode().equals("F1") ||
                                                                       tracking.get(i).getMixerEvents().get(2).getCode().equals("F1")
                                                               ) {
                                                                   restartRT = true;
                                                               }
                                                               break;
                                                       }
                                                   }

                                                   if (!restartRT) {
                                                       continue;
                                                   }

                                                   if(tracking.get(i).getMixerEvents() == null)
                                                   {
                                                       continue;
                                                   }
                                                   MixerEvent mixerEventD2 = null;
                                                   MixerEvent mixerEventF1 = null;
                                                   boolean isD2 = false;
                                                   boolean isF1 = false;
                                                   boolean isG1 = false;


                                                   ArrayList<MixerEvent> events = tracking.get(i).getMixerEvents();
                                                   for (MixerEvent mixerEvent : events) {
                                                       if (mixerEvent.getCode() != null) {
                                                           switch (mixerEvent.getCode()) {
                                                               case "G1":
                                                                   isG1 = true;
                                                                   break;
                                                               case "D2":
                                                                   isD2 = true;
                                                                   mixerEventD2 = mixerEvent;
                                                                   break;
                                                               case "F1":
                                                                   isF1 = true;
                                                                   mixerEventF1 = mixerEvent;
                                                                   break;
                                                           }
                                                       }
                                                   }

                                                   if (!isD2 && !isF1) {
                                                       continue;
                                                   }
                                                   if (isG1) {
                                                       continue;
                                                   }
                                                   // D2 without F1 advances the waiting counter; an F1
                                                   // event present advances the dispatching counter.
                                                   if (isD2 && !isF1) {
                                                       analyzeD2(mixerEventD2, i);
                                                   } else if (isF1) {
                                                       analyzeF1(mixerEventF1, i);
                                                   }
                                               }

                                               controlShowMixerWaiting();
                                           }

                                           @Override
                                           public void onError(@NonNull Throwable e) {
                                                   // An error ends the interval, so counters stop
                                                   // moving until startTimerToTracking runs again.
                                                   com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveUserPresenter", e);
                                           }

                                           @Override
                                           public void onComplete() {

                                           }
                                       }
                        )
        );
    }


    /**
     * Starts a camera animation with null theme, color, decoration and map type, labelled by tag;
     * it cancels any animation already running.
     */
    public void focusZoomAnimateCamera(int timeMilliseconds, int count, String tag) {
        repeatAnimateCamera(timeMilliseconds, count, null, null, null, null, tag);
    }

    /**
     * F1 counterpart of analyzeD2: the dispatching counter advances each tick, switching to
     * MIXER_F1_DISPATCHING_SONAR when compareTxtTimers(counter, 00:45:00) is false and requesting
     * a GPS listener restart on that switch or when the counter is seeded.
     */
    private void analyzeF1(MixerEvent event, int pos) {
        //F1
        boolean isReasonSonar = false;

        String nothing = Pacasmayo.getContext().getString(R.string.msg_time_00_00);

        if (event.getCounterDispatching() != null) {
            if (!event.getCounterDispatching().isEmpty()) {
                if (!event.getTime().equals(nothing)) {
                    if ("MIXER_F1_DISPATCHING_SONAR".equals(event.getStatusDispatching())) {
                        String time = CalendarSupport.incrementTime(event.getCounterDispatching());
                        event.setCounterDispatching(time);

                        event.setStatusDispatching("MIXER_F1_DISPATCHING_SONAR");
                    } else {
                        // Trace: status START and the comparison false on this tick, so the
                        // counter advances, the status becomes SONAR and a restart is requested;
                        // the next tick takes the SONAR branch above and advances the counter with
                        // no request.
                        if (!CalendarSupport.compareTxtTimers(event.getCounterDispatching(), "00:45:00")) {
                            String time = CalendarSupport.incrementTime(event.getCounterDispatching());
                            event.setCounterDispatching(time);

                            event.setStatusDispatching("MIXER_F1_DISPATCHING_SONAR");

                            isReasonSonar = true;
                        } else {
                            String time = CalendarSupport.incrementTime(event.getCounterDispatching());
                            event.setCounterDispatching(time);

                            event.setStatusDispatching("MIXER_F1_DISPATCHING_START");
                        }
                    }
                }
            } else {
                firstAnalyzeStatusF1(event, pos);
                if (event.getCounterDispatching() != null) {
                    if (!event.getCounterDispatching().isEmpty()) {
                        isReasonSonar = true;
                    }
                }
            }
        } else {
            firstAnalyzeStatusF1(event, pos);
            if (event.getCounterDispatching() != null) {
                if (!event.getCounterDispatching().isEmpty()) {
                    isReasonSonar = true;
                }
            }
        }

        ((TrackingView.UpdateTrackingTimer) this.view).updateMixerD2F1(pos);

        if (isReasonSonar) {
            ((TrackingView.UpdateTrackingTimer) this.view).forceRestartRTMixerGPS();
        }
    }

    /**
     * ***********************************************
     * Control Service
     * ***********************************************
     */

    public void getTrackingDetail(String accessToken, String orderId) {
        // Shows the loading state before the request; both onTrackingDetailLoaded and
        // onTrackingDetailError dismiss it.
        this.view.showLoading();
        this.interactor.getTrackingDetail(
                accessToken,
                orderId,
                this::onTrackingDetailLoaded,
                this::onTrackingDetailError
        );
    }

    /**
     * When the order reports no available events, the view first gets a message, made of the
     * msg_tracking_mixers_error_time_up resource and the server message, and then still receives
     * the full detail lists.
     */
    void onTrackingDetailLoaded(DataTracking dataTracking) {
        OrderTracking orderTracking = dataTracking.getOrderTracking();
        ArrayList<Tracking> listD1Tracking = dataTracking.getListTrackingD1();
        ArrayList<Tracking> listD2Tracking = dataTracking.getListTrackingD2();
        ArrayList<Tracking> listF1Tracking = dataTracking.getListTrackingF1();
        ArrayList<Tracking> listTotalMixersTracking = dataTracking.getListTotalTracking();
        String message = dataTracking.getMessage();

        if (!orderTracking.getOrderDetail().getEventsAvailable()) {
            ((TrackingView.GetTrackingActive) this.view).trackingShowMessage(
                    Pacasmayo.getContext().getString(R.string.msg_tracking_mixers_error_time_up),
                    message);
        }

        ((TrackingView.GetTrackingActive) this.view).trackingActiveDetailSuccess(
                orderTracking,
                listD1Tracking,
                listD2Tracking,
                listF1Tracking,
                listTotalMixersTracking
        );

        this.view.dismissLoading();
    }

    /**
     * Emits the START-TRACKING token numberOfElementsToReceive times, each after
     * timeInMilliseconds, calling startAnimateCamera on the main thread with the four Integers and
     * the label. With 500 ms and 3 the calls land near 500, 1000 and 1500 ms, then onComplete
     * logs. A count of 0 completes at once with no call, and a negative count makes repeat throw
     * IllegalArgumentException.
     */
    public void repeatAnimateCamera(int timeInMilliseconds,
                                    int numberOfElementsToReceive,
                                    Integer theme,
                                    Integer color,
                                    Integer decoration,
                                    Integer mapType,
                                    String markerLabel
    ) {
        // Clearing first means a new sequence replaces the old one rather than running beside it.
        removeDisposableAnimation();
        this.compositeDisposableAnimation.add(
                Observable.just("START-TRACKING")
                        .delay(timeInMilliseconds, TimeUnit.MILLISECONDS)
                        .repeat(numberOfElementsToReceive)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                                           @Override
                                           public void onNext(@NotNull String s) {
                                               ((TrackingView.StartAnimation) view).startAnimateCamera(
                                                       theme,
                                                       color,
                                                       decoration,
                                                       mapType,
                                                       markerLabel);
                                           }

                                           @Override
                                           public void onError(Throwable e) {
                                               com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveUserPresenter", e);
                                           }

                                      @Override
                                      public void onComplete() {
                                          KLog.i("RX-ANDROID-RC", "onCompleteAnimation");
                                      }
                                  }
                        )
        );
    }

    /**
     * Passes the zoom values by position into the theme, color, decoration and mapType slots of
     * repeatAnimateCamera, which hands them unchanged to startAnimateCamera in that order.
     */
    public void repeatFocusZoomAnimateCamera(int timeMilliseconds, int count, Integer startZoom, Integer endZoom, Integer zoomChange, Integer currentZoom, String tag) {
        repeatAnimateCamera(timeMilliseconds, count, startZoom, endZoom, zoomChange, currentZoom, tag);
    }

    /**
     * Makes the same call as focusZoomAnimateCamera.
     */
    public void startBlurAnimateCamera(int timeMilliseconds, int count, String tag) {
        repeatAnimateCamera(timeMilliseconds, count, null, null, null, null, tag);
    }

    /**
     * *******************************************************************
     * ERROR OBSERVABLE
     * *******************************************************************
     */
    void onTrackingDetailError(Exception exception) {
        // Loading is dismissed first. When the cause has a non-null message and ErrorCodeChecker
        // finds ERROR_EXCEPTION_TOKEN_SERVER in the exception, the session is closed and no error
        // is shown; any other failure passes the exception message to the view.
        this.view.dismissLoading();
        if (exception.getCause() != null) {
            if (exception.getCause().getMessage() != null) {
                if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
                    this.view.forceCloseSession();
                    return;
                }
            }
        }
        ((TrackingView.GetTrackingActive) this.view).trackingActiveDetailError(exception.getMessage());
    }


    //#################################################################################
    //GPS FIREBASE REAL TIME
    //#################################################################################

    public void startRealTimeListMixerGPS(String quoteId) {
        // GPS lists from the listener go to onMixerGpsListReceived and failures go to
        // onMixerGpsListError.
        this.interactor.startRealTimeListMixerGPS(
                quoteId,
                this::onMixerGpsListReceived,
                this::onMixerGpsListError
        );
    }

    /**
     * Stops the GPS listener; a GPS filter already scheduled still completes unless
     * removeTrackingDisposables clears it.
     */
    public void stopListenerListMixerGPSFirebase() {
        this.interactor.stopListenerMixerGPSFirebase();
    }

    /**
     * Filters a GPS push after 650 ms, restarting the wait on every push, and hands the mixer and
     * bomb markers to the view's map.
     */
    private void analyzeMixerGpsRealTime(ArrayList<MixerGps> listMixersGps) {
        removeDisposableListMixerGpsRT();
        this.compositeDisposableListMixerGpsRT.add(
                Single.just(listMixersGps)
                        .delay(650, TimeUnit.MILLISECONDS)
                        .map(this::computeMixersAction)
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<TrackingAction>() {
                                           @Override
                                           public void onSuccess(@NonNull TrackingAction trackingAction) {
                                               ((TrackingView.GetListMixersGpAndBombGps) view).updateMarkerOnMap(trackingAction.getListMixersGps(), trackingAction.getListBombsGps());
                                           }

                                           @Override
                                           public void onError(@NonNull Throwable e) {
                                                   com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "TrackingActiveUserPresenter", e);
                                           }
                                       }
                        )
        );
    }

    void onMixerGpsListReceived(ArrayList<MixerGps> listMixersGps) {
        analyzeMixerGpsRealTime(listMixersGps);
    }

    /**
     * Declared throws Throwable to fit RxJava's Function used by map in analyzeMixerGpsRealTime.
     */
    TrackingAction computeMixersAction(ArrayList<MixerGps> listMixersFirebase) throws Throwable {
        return controlMixersFromFirebase(listMixersFirebase);
    }

    @SuppressWarnings("unchecked")
    private TrackingAction controlMixersFromFirebase(ArrayList<MixerGps> listMixersFirebase) {
        TrackingAction trackingAction = new TrackingAction();
        ArrayList<Tracking> totalTracking = (ArrayList<Tracking>) ((TrackingView.GetListFromView) TrackingActiveUserPresenter.this.view).getListD1D2F1Tracking().clone();
        ArrayList<Tracking> bombsTracking = (ArrayList<Tracking>) ((TrackingView.GetListFromView) TrackingActiveUserPresenter.this.view).getListBombsTracking().clone();

        ArrayList<MixerGps> listMixers = new ArrayList<>();
        ArrayList<MixerGps> listBombs = new ArrayList<>();

        for (MixerGps mixerFirebase : listMixersFirebase) {
            for (Tracking tracking : totalTracking) {
                if (mixerFirebase.getTransportCode().equals(tracking.getTransportCode())) {
                    if (mixerFirebase.getDispatchedStatus()) {
                        listMixers.add(mixerFirebase);
                    }
                }
            }
            for (Tracking tracking : bombsTracking) {
                if (mixerFirebase.getTransportCode().equals(tracking.getTransportCode())) {
                    if (mixerFirebase.getDispatchedStatus()) {
                        listBombs.add(mixerFirebase);
                    }
                }
            }
        }
        trackingAction.setListMixersGps(listMixers);
        trackingAction.setListBombsGps(listBombs);

        return trackingAction;
    }

    /**
     * A real-time GPS failure reaches the view as a message; the listener is not stopped here.
     */
    void onMixerGpsListError(Exception exception) {
        ((TrackingView.FirebaseRealTime) this.view).firebaseCallError(exception.getMessage());
    }

    //#################################################################################
    //TRACKING REAL TIME
    //#################################################################################

    public void startRealTimeListTracking(String quoteId, String dispatchId) {
        // Order-detail pushes go to onOrderDetailReceived and failures go to onTrackingListError.
        this.interactor.startRealTimeListTracking(
                quoteId,
                dispatchId,
                this::onOrderDetailReceived,
                this::onTrackingListError
        );
    }

    /**
     * Stops the tracking listener; delayed work already queued by a push is not cancelled here.
     */
    public void stopListenerListTrackingFirebase() {
        this.interactor.stopListenerListTrackingFirebase();
    }


    /**
     * *******************************************************************
     * ERROR OBSERVABLE
     * *******************************************************************
     */
    void onTrackingListError(Exception exception) {
        ((TrackingView.FirebaseRealTime) this.view).firebaseCallError(exception.getMessage());
    }

    /**
     * Declared throws Throwable to fit RxJava's Function used by map in analyzeTrackingRealTime.
     */
    TrackingAction computeTrackingAction(ArrayList<Tracking> listTrackingFirebase) throws Throwable {
        return controlTrackingFromFirebase(listTrackingFirebase);
    }

    /**
     * Reports a throwable to AppHelpers.recordError under this class's name, and can serve as a
     * static error consumer.
     */
    public static void onTrackingError(Throwable event) {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(event, "TrackingActiveUserPresenter", event);
    }

    /**
     * Declared throws Throwable to match RxJava's Consumer in the onError slot of
     * refreshSingleDispatch.
     */
    private static void logSingleDispatchError(Throwable event) throws Throwable {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(event, "TrackingActiveUserPresenter", event);
    }


    /**
     * Copies non-empty fields of a pushed tracking onto the saved entry at position in listD1D2F1,
     * editing that Tracking object in place; position must be a valid index of the list.
     */
    public void updateTracking(ArrayList<Tracking> listD1D2F1, Tracking trackingFirebase, int position) {
        // Entries whose transport code contains the nickname_bomb resource take only vehicle and
        // numMixer, and their event list is reset to empty, dropping any saved events.
        if (trackingFirebase.getTransportCode().contains(Pacasmayo.getContext().getString(R.string.nickname_bomb))) {
            if (trackingFirebase.getVehicle() != null) {
                if (!trackingFirebase.getVehicle().isEmpty()) {
                    listD1D2F1.get(position).setVehicle(trackingFirebase.getVehicle());
                }
            }

            if (trackingFirebase.getNumMixer() != null) {
                if (!trackingFirebase.getNumMixer().isEmpty()) {
                    listD1D2F1.get(position).setNumMixer(trackingFirebase.getNumMixer());
                }
            }

            listD1D2F1.get(position).setMixerEvents(new ArrayList<MixerEvent>());
        } else {
            // For other entries a string field is copied only when non-null and non-empty, so an
            // empty pushed value never blanks a saved one.
            if (trackingFirebase.getTransportCode() != null) {
                if (!trackingFirebase.getTransportCode().isEmpty()) {
                    listD1D2F1.get(position).setTransportCode(trackingFirebase.getTransportCode());
                }
            }

            if (trackingFirebase.getVehicle() != null) {
                if (!trackingFirebase.getVehicle().isEmpty()) {
                    listD1D2F1.get(position).setVehicle(trackingFirebase.getVehicle());
                }
            }

            if (trackingFirebase.getDispatchDate() != null) {
                if (!trackingFirebase.getDispatchDate().isEmpty()) {
                    listD1D2F1.get(position).setDispatchDate(trackingFirebase.getDispatchDate());
                }
            }

            if (trackingFirebase.getVolume() != null) {
                if (!trackingFirebase.getVolume().isEmpty()) {
                    listD1D2F1.get(position).setVolume(trackingFirebase.getVolume());
                }
            }
            if (trackingFirebase.getUnitVolume() != null) {
                if (!trackingFirebase.getUnitVolume().isEmpty()) {
                    listD1D2F1.get(position).setUnitVolume(trackingFirebase.getUnitVolume());
                }
            }

            if (trackingFirebase.getNumMixer() != null) {
                if (!trackingFirebase.getNumMixer().isEmpty()) {
                    listD1D2F1.get(position).setNumMixer(trackingFirebase.getNumMixer());
                }
            }

            // dispatchedStatus is copied whenever it is non-null, so a pushed false overwrites a
            // saved true.
            if (trackingFirebase.getDispatchedStatus() != null) {
                listD1D2F1.get(position).setDispatchedStatus(trackingFirebase.getDispatchedStatus());
            }


            // Events merge by code. An incoming event with a non-empty time updates only the time
            // of the saved event with the same code, so that event keeps its status and counters
            // and the running timer carries on. One with a null or empty time leaves the saved
            // event as it is. Codes not saved yet are appended. Saved events must have non-null
            // codes.
            if (trackingFirebase.getMixerEvents() != null) {
                ArrayList<MixerEvent> events = trackingFirebase.getMixerEvents();
                for (MixerEvent mixerEvent : events) {
                    if (mixerEvent.getCode() != null) {
                        // New events are appended straight to this list, so the saved entry's
                        // getMixerEvents must return a non-null list.
                        ArrayList<MixerEvent> eventsSaved = listD1D2F1.get(position).getMixerEvents();
                        boolean isAdded = false;
                        for (MixerEvent mixerEventSaved : eventsSaved) {
                            if (mixerEventSaved.getCode().equals(mixerEvent.getCode())) {
                                if (mixerEvent.getTime() != null) {
                                    if (!mixerEvent.getTime().isEmpty()) {
                                        mixerEventSaved.setTime(mixerEvent.getTime());
                                    }
                                }
                                isAdded = true;
                                break;
                            }
                        }
                        if (isAdded) {
                            continue;
                        }
                        listD1D2F1.get(position).getMixerEvents().add(mixerEvent);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public TrackingAction controlTrackingFromFirebase(ArrayList<Tracking> listTrackingFireBase) {
        TrackingAction trackingAction = new TrackingAction();
        ArrayList<Tracking> totalTracking = (ArrayList<Tracking>) ((TrackingView.GetListFromView) TrackingActiveUserPresenter.this.view).getListTotalTracking().clone();

        //Analyze and add to list
        for (Tracking trackingFirebase : listTrackingFireBase) {
            boolean isExist = false;
            Integer position = null;
            for (int i = 0; i < totalTracking.size(); i++) {
                // Entries match by transport code and the first match wins; pushed entries with no
                // match are appended as the same objects.
                if (totalTracking.get(i).getTransportCode().equals(trackingFirebase.getTransportCode())) {
                    isExist = true;
                    position = i;
                    break;
                }
            }
            Boolean isCorrect1 = isExist && position != null;
            if (isCorrect1) {
                updateTracking(totalTracking, trackingFirebase, position);
            } else {
                totalTracking.add(trackingFirebase);
            }
        }

        //Totals into Actions
        ArrayList<Tracking> listCastingMixers = new ArrayList<>();
        ArrayList<Tracking> listCastingBombs = new ArrayList<>();

        // Codes containing nickname_bomb go to the bomb list. Mixers with no events are shown, and
        // mixers with one to three events are shown unless a G1 is among them. More than three
        // events match no case, so such a mixer lands in neither list but stays in the total.
        for (Tracking newTracking : totalTracking) {
            if (newTracking.getTransportCode().contains(Pacasmayo.getContext().getString(R.string.nickname_bomb))) {
                listCastingBombs.add(newTracking);
            } else {
                switch (newTracking.getMixerEvents().size()) {
                    case 0:
                        listCastingMixers.add(newTracking);
                        break;
                    case 1:
                        if (!newTracking.getMixerEvents().get(0).getCode().equals("G1")) {
                            listCastingMixers.add(newTracking);
                        }
                        break;
                    case 2:
                        if (newTracking.getMixerEvents().get(0).getCode().equals("G1") ||
                                newTracking.getMixerEvents().get(1).getCode().equals("G1")) {
                            continue;
                        } else {
                            listCastingMixers.add(newTracking);
                        }
                        break;
                    case 3:
                        if (newTracking.getMixerEvents().get(0).getCode().equals("G1") ||
                                newTracking.getMixerEvents().get(1).getCode().equals("G1") ||
                                newTracking.getMixerEvents().get(2).getCode().equals("G1")) {
                            continue;
                        } else {
                            listCastingMixers.add(newTracking);
                        }
                        break;
                }
            }
        }

        // The view's GPS list is trimmed to mixers still shown. Example: GPS entries for A and B
        // with shown mixers [A] give a GPS list [A] and isRemoved true; with shown mixers [A, B],
        // isRemoved stays false.
        ArrayList<MixerGps> listMixers = (ArrayList<MixerGps>) ((TrackingView.GetListFromView) TrackingActiveUserPresenter.this.view).getListMixersGps().clone();
        ArrayList<MixerGps> listCastingMixerGps = new ArrayList<>();

        boolean isRemoved = false;

        for (MixerGps mixerGps : listMixers) {
            boolean isAdded = false;
            for (Tracking tracking : listCastingMixers) {
                if (tracking.getTransportCode().equals(mixerGps.getTransportCode())) {
                    isAdded = true;
                    break;
                }
            }
            if (isAdded) {
                listCastingMixerGps.add(mixerGps);
            } else {
                isRemoved = true;
            }
        }

        trackingAction.setListD1D2F1Mixers(listCastingMixers);
        trackingAction.setListTotalMixers(totalTracking);
        trackingAction.setListBombs(listCastingBombs);
        trackingAction.setListMixersGps(listCastingMixerGps);
        trackingAction.setIsRemoved(isRemoved);


        return trackingAction;
    }


    //#################################################################################
    //######################## BUS ####################################################
    //#################################################################################

    public void refreshAllList(TrackingAction trackingAction) {
        // Publishes the action on the singleton TrackingBus for its subscribers.
        TrackingBus.getInstance().setEvents(trackingAction);
    }

    /**
     * Subscribes to dispatch bus events and passes them to onDispatchRefreshed on the main thread.
     * A call adds a subscription without removing earlier ones, so two calls deliver each dispatch
     * twice until removeDisposableQualificationBus runs.
     */
    public void refreshSingleDispatch() {
        this.compositeDisposableQualificationBus.add(
                this.observableDispatch
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onDispatchRefreshed,
                                TrackingActiveUserPresenter::logSingleDispatchError
                        )
        );
    }


    /**
     * clear disposes the contents but leaves the group usable for later add calls, which would not
     * hold after dispose.
     */
    public void removeDisposableAnimation() {
        this.compositeDisposableAnimation.clear();
    }

    private void removeDisposableListTrackingRT() {
        this.compositeDisposableListTrackingRT.clear();
    }

    private void removeDisposableListMixerGpsRT() {
        this.compositeDisposableListMixerGpsRT.clear();
    }


    public void removeDisposableQualificationBus() {
        this.compositeDisposableQualificationBus.clear();
    }

    public void removeDisposableQualificationRT() {
        this.compositeDisposableQualificationRT.clear();
    }

    public void removeDisposableTime() {
        this.compositeDisposableTimer.clear();
    }

    /**
     * Cancels pending tracking and GPS merges and the animation; the ticker and both qualification
     * groups are left running.
     */
    public void removeTrackingDisposables() {
        removeDisposableListTrackingRT();
        removeDisposableListMixerGpsRT();
        removeDisposableAnimation();
    }


}
