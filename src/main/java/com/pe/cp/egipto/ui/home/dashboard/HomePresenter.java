/*
 * Drives a home screen that shows construction segment and category options, the first dispatches,
 * upcoming events and scheduling data. Public request methods forward to four interactors, and
 * each success or error callback passes the result to the view, cast to the view interface that
 * result needs. Real-time dispatch updates are buffered and applied one second after the last one
 * arrives; each is patched into, moved within or removed from the view's item list, and the view's
 * first-"A" position is kept in step. The dispatch-list and scheduling error callbacks close the
 * session when the error carries the server token code. Two calendar helpers build the disabled
 * days (holidays and Sundays, minus excluded days) and find the first enabled day after a minimum.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.data.mapper.MapperConSolCatEntity;
import com.pe.cp.egipto.data.mapper.MapperConSolSegEntity;
import com.pe.cp.egipto.data.mapper.MapperDataAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDataDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperDataSingleAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateV2Entity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByWorkEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingMasterEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity;
import com.pe.cp.egipto.data.mapper.construction.MapperProductEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperNewGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDispatchFirebaseEntity;
import com.pe.cp.egipto.data.repository.construction.ConstructionRepositoryImpl;
import com.pe.cp.egipto.data.repository.dispatch.DispatchRepositoryImpl;
import com.pe.cp.egipto.data.repository.event.EventsRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DispatchActiveInteractor;
import com.pe.cp.egipto.domain.interactor.EventListInteractor;
import com.pe.cp.egipto.domain.interactor.GetConSolSegCatInteractor;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ConstructiveSolutionsView;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.EventsView;
import com.pe.cp.egipto.view.SchedulingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter {

    /**
     * The callbacks cast this one view to whichever view interface they need, so the object passed
     * in must implement each interface whose requests are made, or the cast throws
     * ClassCastException.
     */
    private BaseView view;

    private DispatchActiveInteractor dispatchActiveInteractor;
    private EventListInteractor eventListInteractor;
    private GetConSolSegCatInteractor constructionInteractor;
    private SchedulingInteractor schedulingInteractor;

    /**
     * Holds at most the one pending one-second timer for real-time dispatch updates; clearing it
     * cancels that timer before a new one starts.
     */
    private CompositeDisposable compositeDisposableDispatchRT;

    private PreferenceUtils preferenceUtils;
    /**
     * Buffer of real-time dispatches received since the last batch was applied; it is read and
     * emptied on the main thread when the timer fires.
     */
    private ArrayList<Dispatch> listDispatchesFirebase;


    /**
     * Builds every interactor with its repository and mappers here, so no dependency is injected;
     * the view must be non-null because its context is read at once for the preferences.
     */
    public HomePresenter(BaseView view) {
        this.view = view;
        this.preferenceUtils = new PreferenceUtils(this.view.context());
        this.compositeDisposableDispatchRT = new CompositeDisposable();
        this.dispatchActiveInteractor = new DispatchActiveInteractor(new DispatchRepositoryImpl(
                new MapperDispatchEntity(),
                new MapperWorkEntity(),
                new MapperDispatchFirebaseEntity(),
                new MapperDataAnswerEntity(),
                new MapperDataSingleAnswerEntity(),
                new MapperDataDispatchEntity(),
                new MapperGroupDispatchEntity(),
                new MapperNewGroupDispatchEntity(),
                new MapperDataFilterEntity()));
        this.eventListInteractor = new EventListInteractor(new EventsRepositoryImpl());
        this.constructionInteractor = new GetConSolSegCatInteractor(new ConstructionRepositoryImpl(
                new MapperProductEntity(), new MapperConSolSegEntity(), new MapperConSolCatEntity()));
        this.schedulingInteractor = new SchedulingInteractor(new SchedulingRepositoryImpl(
                        new MapperSchedulingByWorkEntity(),
                        new MapperSchedulingWorkOptionEntity(),
                        new MapperSchedulingByDateEntity(),
                        new MapperSchedulingMasterEntity(),
                        new MapperScheduledOrderEntity(),
                        new MapperSchedulingByDateV2Entity()));
        this.listDispatchesFirebase = new ArrayList<>();
    }

    /**
     * GET CON SOL (SEG CAT)
     */
    public void getConSolSegCat(){
        // Result goes to onConSolSegCatSuccess or onConSolSegCatError, which pass it to the view
        // only while the view still exists.
        constructionInteractor.getConSolSegCat(
                this::onConSolSegCatSuccess,
                this::onConSolSegCatError
        );
    }


    /**
     * DISPATCH
     */
    public void getListDispatch(
            String userId, String sendPos, String state, String day, String hour, String stateCode){
        // The six filters are passed through unchanged; onListDispatchSuccess trims the result
        // before the view sees it.
        dispatchActiveInteractor.getListDispatch(
                userId, sendPos, state, day, hour, stateCode,
                this::onListDispatchSuccess,
                this::onListDispatchError
        );
    }
    public void getDispatchRealTime(String cluster, ArrayList<Dispatch> listDispatches){
        // Each dispatch the listener reports arrives separately in onDispatchRealTimeSuccess;
        // stopListenerDispatchActiveFirebase ends the listening.
        dispatchActiveInteractor.getDispatchRealTime(
                cluster, listDispatches,
                this::onDispatchRealTimeSuccess,
                this::onDispatchRealTimeError
        );
    }

    /**
     * EVENTS
     */
    public void getEvents(String userId){
        // onEventsSuccess keeps only the first three future groups before rendering.
        eventListInteractor.getEvents(
                userId,
                this::onEventsSuccess,
                this::onEventsError
        );
    }


    /**
     * SCHEDULING
     */
    public void getMasters(String userId){
        schedulingInteractor.getMasters(
                userId,
                this::onMastersSuccess,
                this::onMastersError
        );
    }
    public void getSchedulingByWorkAndByDate(String workId, String userId){
        schedulingInteractor.getSchedulingByWorkAndByDate(
                workId, userId,
                this::onSchedulingByWorkAndByDateSuccess,
                this::onSchedulingByWorkAndByDateError
        );
    }

    public void getSchedulingListWork(String request,String employeeId){
        schedulingInteractor.getSchedulingListWork(
                request,employeeId,
                this::onSchedulingListWorkSuccess,
                this::onSchedulingListWorkError
        );
    }

    /**
     * The id is passed through as is; the interactor's message or error goes to the
     * RemoveMomentSchedulingHome view.
     */
    public void removeMomentScheduling(String id){
        schedulingInteractor.removeMomentScheduling(
                id,
                this::onRemoveMomentSchedulingSuccess,
                this::onRemoveMomentSchedulingError
        );
    }

    /**
     * CONSTRUCTION
     */
    void onConSolSegCatSuccess(DataSol dataSol){
        // The isViewExists check keeps a late response from reaching a view that has gone away.
        if (view.isViewExists()){
            ((ConstructiveSolutionsView.GetListSegmentAndCategory)view)
                    .renderOptSegmentCategory(dataSol.getListSegment(), dataSol.getListCategory());
        }
    }
    void onConSolSegCatError(Exception exception){
        if (view.isViewExists()){
            ((ConstructiveSolutionsView.GetListSegmentAndCategory)view)
                    .errorOptionConstructiveSolutionsView(exception.getMessage());
        }
    }

    /**
     * DISPATCH
     */
    void onDispatchRealTimeSuccess(Dispatch dispatch){
        // Every update is buffered first, so several that arrive close together are applied in one
        // pass.
        listDispatchesFirebase.add(dispatch);

        // Cancelling the pending timer before starting a new one makes this a debounce: the batch
        // runs one second after the last update, not the first. Three updates 400 ms apart are
        // applied together about 1000 ms after the third.
        removeDisposableDispatchRT();

        // Batches the updates received within one second before applying them
        Single<String> singleObj = Single
                .just("START-DISPATCHES-HOME")
                .delay(1000, TimeUnit.MILLISECONDS);
        // Runs on the main thread because of observeOn below, so the view's item list is read and
        // changed on the UI thread.
        DisposableSingleObserver<String> singleObserver = new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                // Iterating a shallow copy keeps the loop off the live buffer while it is
                // processed.
                ArrayList<Dispatch> listDispatchesClone = (ArrayList<Dispatch>) listDispatchesFirebase.clone();
                KLog.i("RX-CONTROL-H ", "" + System.currentTimeMillis());
                KLog.i("RX-CONTROL-H-SIZE ", "" + listDispatchesClone.size());
                for (Dispatch dispatchFirebase:listDispatchesClone){
                    controlDispatchFromFirebase(dispatchFirebase);
                }
                // Emptying the buffer after the pass keeps the next batch from applying the same
                // updates again.
                listDispatchesFirebase.clear();
            }
            @Override
            public void onError(Throwable ex) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(ex, "DispatchActivePresenter", ex);
            }
        };
        // The delay is timed on the single scheduler, and the result is delivered on the Android
        // main thread.
        compositeDisposableDispatchRT.add(singleObj
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(singleObserver));
    }
    void onDispatchRealTimeError(Exception exception){
        if (view.isViewExists()){
            ((DispatchView.DispatchActiveFB)view)
                    .firebaseCallError(exception.getMessage());
        }
    }


    /**
     * Caps the future groups at three and sends the grouped events on; a null future list becomes
     * an empty one, so the view never gets null there.
     */
    void onEventsSuccess(EventsGrouped eventsGrouped){
        ArrayList<EventGroup> groupsFuture = new ArrayList<>();
        if (eventsGrouped.getGroupsFuture() != null) {
            int cont = 0;
            for (EventGroup eventGroup : eventsGrouped.getGroupsFuture()) {
                groupsFuture.add(eventGroup);
                // Pre-increment stops right after the third group is added, so a list of five
                // groups keeps its first three.
                if(++cont == 3){break;}
            }
        }
        eventsGrouped.setGroupsFuture(groupsFuture);
        if (view.isViewExists()){
            ((EventsView.GetEventsGrouped)view).getEventsGrouped(eventsGrouped);
        }
    }
    void onEventsError(Exception exception){
        if (view.isViewExists()){
            ((EventsView.GetEventsGrouped)view).getEventsError(exception.getMessage());
        }
    }
    /**
     * Keeps only the first two dispatches and reports, as the frozen position, the index of the
     * first one whose state code is "A". For states [B, A, C] the list is [B, A] and the position
     * is 1; for [B, B] it is 2; for an empty input it is 0.
     */
    void onListDispatchSuccess(ArrayList<Dispatch> listDispatches){
        ArrayList<Dispatch> listDispatchesRequest = new ArrayList<>();
        int cont = 0;
        int positionFrozen = 0;
        boolean positionIsFrozen = false;
        for (Dispatch dispatch: listDispatches){
            listDispatchesRequest.add(dispatch);
            // The flag stops a later "A" from overwriting the first index found.
            if (dispatch.getStateCode().equals("A") && !positionIsFrozen){
                positionFrozen = cont;
                positionIsFrozen = true;
            }
            cont++;
            if(cont == 2){break;}
        }
        // With no "A" among the kept items, the position points just past the last of them.
        if (!positionIsFrozen){
            positionFrozen = listDispatchesRequest.size();
        }
        if (view.isViewExists()){
            ((DispatchView.DispatchList)view).listDispatchSuccess(listDispatchesRequest, positionFrozen);
        }
    }
    void onListDispatchError(Exception exception){
        // A token error from the server closes the session, and the view's error method is then
        // not called. Both the cause and its message must be non-null before the code is checked.
        if (exception.getCause() != null
                && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((DispatchView.DispatchList) view).listDispatchError(exception.getMessage());
            }
        }
    }


    /**
     * SCHEDULING
     */
    void onMastersSuccess(Master master){
        if (view.isViewExists()){
            ((SchedulingView.GetMasters)view).mastersSuccess(master);
        }
    }
    void onMastersError(Exception exception){
        if (exception.getCause() != null
                && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((SchedulingView.GetMasters) view).mastersError(exception.getMessage());
            }
        }
    }

    /**
     * Turns each group's date string, read as day/month/year split on "/", into a ScheduledDate
     * with a zero-based month for the calendar. A group dated day 15, month 03 gets month 2. A
     * string with fewer than three parts throws ArrayIndexOutOfBoundsException, and non-numeric
     * parts throw NumberFormatException.
     */
    void onSchedulingByWorkAndByDateSuccess(DataByScheduling dataByScheduling){
        // The work-group list is read here but not used; only the date groups go to the view.
        dataByScheduling.getListGroupByWork();
        ArrayList<GroupByDate> listGroupByDate = dataByScheduling.getListGroupByDate();
        ArrayList<ScheduledDate> listSchedulingDate = new ArrayList<>();
        for (GroupByDate groupByDate: listGroupByDate){
            String[] byDate = groupByDate.getDate().split("/");
            String day = byDate[0];
            String month = byDate[1];
            String year = byDate[2];
            ScheduledDate scheduledDate = new ScheduledDate();
            scheduledDate.setYear(Integer.parseInt(year));
            scheduledDate.setMonth((Integer.parseInt(month) - 1));
            scheduledDate.setDay(Integer.parseInt(day));
            listSchedulingDate.add(scheduledDate);
        }
        if (view.isViewExists()){
            ((SchedulingView.GetListSchedulingByDate)view).getListScheduledOrderByDate(listGroupByDate, listSchedulingDate);
        }
    }

    /**
     * Same token rule as the other error callbacks: a server token error closes the session, and
     * any other error goes to the scheduling-by-date view.
     */
    void onSchedulingByWorkAndByDateError(Exception exception){
        if (exception.getCause() != null
                && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate) view).schedulingByWorkAndByDateError(exception.getMessage());
            }
        }
    }

    /**
     * The raw list is passed to the view unchanged and unchecked.
     */
    void onSchedulingListWorkSuccess(ArrayList listSchedulingListWork){
        if (view.isViewExists()){
            ((SchedulingView.GetListWorks)view).schedulingListWorkSuccess(listSchedulingListWork);
        }
    }

    /**
     * A server token error closes the session, and any other error goes to the list-of-works view.
     */
    void onSchedulingListWorkError(Exception exception){
        if (exception.getCause() != null
                && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((SchedulingView.GetListWorks) view).schedulingListWorkError(exception.getMessage());
            }
        }
    }


    void onRemoveMomentSchedulingSuccess(String message){
        if (view.isViewExists()){
            ((SchedulingView.RemoveMomentSchedulingHome)view).removeMomentSchedulingSuccess(message);
        }
    }

    /**
     * A server token error closes the session, and any other error goes to the remove-moment view.
     */
    void onRemoveMomentSchedulingError(Exception exception){
        if (exception.getCause() != null
                && exception.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else {
            if (view.isViewExists()) {
                ((SchedulingView.RemoveMomentSchedulingHome) view).removeMomentSchedulingError(exception.getMessage());
            }
        }
    }

    /**
     * Copies the incoming survey onto the item the view holds when that item has none, or when its
     * survey's updatedAt converts to earlier milliseconds than the incoming one. If either
     * timestamp fails to convert to a value, nothing changes. isMainThread chooses whether this
     * method refreshes the row itself; callers that refresh the row afterwards pass false, so the
     * row is not redrawn twice.
     */
    private void updateSurveyItem(Dispatch dispatchFirebase, Dispatch dispatchActive, int pos, boolean isMainThread){
        if (dispatchFirebase.getSurvey() != null){
            if (dispatchActive.getSurvey() == null ) {
                dispatchActive.setSurvey(dispatchFirebase.getSurvey());
                if (isMainThread) {
                    ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchActive, pos);
                }
            } else {
                Long dispatchFirebaseMilliseconds = DeviceUtil.convertDateToMilliseconds(dispatchFirebase.getSurvey().getUpdatedAt());
                Long dispatchActiveMilliseconds = DeviceUtil.convertDateToMilliseconds(dispatchActive.getSurvey().getUpdatedAt());
                if (dispatchFirebaseMilliseconds != null && dispatchActiveMilliseconds != null) {
                    // Only a strictly newer incoming survey wins; equal timestamps keep the
                    // current one.
                    if (dispatchActiveMilliseconds < dispatchFirebaseMilliseconds) {
                        dispatchActive.setSurvey(dispatchFirebase.getSurvey());
                        if (isMainThread) {
                            ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchActive, pos);
                        }
                    }
                }
            }
        }
    }


    /**
     * Matches the incoming dispatch to the view's items by dispatch id and acts on the incoming
     * state code. "A" onto "A": a survey-only update if hour, date and volume are unchanged,
     * otherwise a partial update. "B" onto "B": a full update if the dispatched volume grew,
     * otherwise a survey-only update. "B" onto "A": the item is updated and moved to the first-"A"
     * position, which then goes up by one. "C": the item is removed, and the first-"A" position
     * goes down by one if the item was "B". Any other code changes nothing.
     */
    public void controlDispatchFromFirebase(Dispatch dispatchFirebase) {
        // Unlike the callbacks, this casts the view without checking isViewExists, so it relies on
        // running while the view is alive.
        ArrayList<Dispatch> itemsView = ((DispatchView.DispatchActiveFB) view).getItems();
        for (int cont = 0; cont < itemsView.size(); cont++) {
            Dispatch dispatchActive = itemsView.get(cont);
            if (dispatchActive.getDispatchId().equals(dispatchFirebase.getDispatchId())) {
                switch (dispatchFirebase.getStateCode()) {
                    case "A":
                        if (dispatchActive.getStateCode().equals(
                                "A")) {
                            if (dispatchActive.getHourDispatch().equals(dispatchFirebase.getHourDispatch())
                                    &&
                                    dispatchActive.getDateDispatchWithoutYear().equals(dispatchFirebase.getDateDispatchWithoutYear())
                                    &&
                                    dispatchActive.getVolume().equals(dispatchFirebase.getVolume())) {
                                updateSurveyItem(dispatchFirebase, dispatchActive, cont, true);
                            } else {
                                updatePartItem(dispatchFirebase, dispatchActive, cont);
                            }
                        }
                        break;
                    case "B":
                        if (dispatchActive.getStateCode().equals(
                                "B")) {
                            // compareTo below zero means the view's dispatched volume is smaller
                            // than the incoming one; for example 3 against 5 is a full update,
                            // while 5 against 5 is survey-only.
                            if (dispatchActive.getDispatchedVolume().compareTo(dispatchFirebase.getDispatchedVolume()) < 0) {
                                updateTotalItem(dispatchFirebase, dispatchActive, cont);
                            } else {
                                updateSurveyItem(dispatchFirebase, dispatchActive, cont, true);
                            }
                        } else if (dispatchActive.getStateCode().equals("A")) {
                            // An item turning from "A" to "B" moves to the slot where the "A"
                            // block starts, and the block's start then shifts down by one to stay
                            // after it.
                            int position = ((DispatchView.DispatchActiveFB) view).getPositionFirstItemA();
                            moveTotalItem(dispatchFirebase, dispatchActive, cont, position);
                            ((DispatchView.DispatchActiveFB) view).setPositionFirstItemA(position + 1);
                        }
                        break;
                    case "C":
                        if (dispatchActive.getStateCode().equals(
                                "B")) {
                            // Removing a "B" item shortens the part before the "A" block, so its
                            // start moves up one; the check keeps it from going below zero.
                            int position = ((DispatchView.DispatchActiveFB) view).getPositionFirstItemA();
                            if (position > 0) {
                                ((DispatchView.DispatchActiveFB) view).setPositionFirstItemA(position - 1);
                            }
                        }
                        removeTotalItem(cont);
                        break;
                }
            }
        }
    }
    /**
     * Copies only volume, date and hour, because these are the fields whose change leads here from
     * the "A" case; the state code stays "A".
     */
    public void updatePartItem(Dispatch dispatchFirebase, Dispatch dispatchActive, int pos) {
        dispatchActive.setVolume(dispatchFirebase.getVolume());
        dispatchActive.setDateDispatchWithoutYear(dispatchFirebase.getDateDispatchWithoutYear());
        dispatchActive.setHourDispatch(dispatchFirebase.getHourDispatch());
        updateSurveyItem(dispatchFirebase, dispatchActive, pos, false);
        ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchActive, pos);
    }

    /**
     * Copies volume, dispatched volume, unit and state, then redraws the row in place; the survey
     * step passes false so this method does the one redraw.
     */
    public void updateTotalItem(Dispatch dispatchFirebase, Dispatch dispatchActive, int pos) {
        dispatchActive.setVolume(dispatchFirebase.getVolume());
        dispatchActive.setDispatchedVolume(dispatchFirebase.getDispatchedVolume());
        dispatchActive.setVolumeUnit(dispatchFirebase.getVolumeUnit());
        dispatchActive.setState(dispatchFirebase.getState());
        dispatchActive.setStateCode(dispatchFirebase.getStateCode());
        updateSurveyItem(dispatchFirebase, dispatchActive, pos, false);
        ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchActive, pos);
    }

    /**
     * Applies the same field copy as updateTotalItem, but asks the view to move the row from pos
     * to position instead of redrawing it in place.
     */
    public void moveTotalItem(Dispatch dispatchFirebase, Dispatch dispatchActive, int pos, int position) {
        dispatchActive.setVolume(dispatchFirebase.getVolume());
        dispatchActive.setDispatchedVolume(dispatchFirebase.getDispatchedVolume());
        dispatchActive.setVolumeUnit(dispatchFirebase.getVolumeUnit());
        dispatchActive.setState(dispatchFirebase.getState());
        dispatchActive.setStateCode(dispatchFirebase.getStateCode());
        updateSurveyItem(dispatchFirebase, dispatchActive, pos, false);
        ((DispatchView.DispatchActiveFB) view).moveItemFromView(dispatchActive, pos, position);
    }

    public void removeTotalItem(int pos) {
        ((DispatchView.DispatchActiveFB) view).removeItemFromView(pos);
    }

    public void stopListenerDispatchActiveFirebase(){
        dispatchActiveInteractor.stopListenerDispatchActiveFirebase();
    }

    /**
     * clear disposes the pending timer but leaves the container usable, so later updates can add
     * new timers; dispose would make every later add be disposed at once.
     */
    public void removeDisposableDispatchRT() {
        compositeDisposableDispatchRT.clear();
    }

    /**
     * Returns a copy of the first day after minDaySelectable that matches no disabled day by year,
     * month and day, or null if every day up to the last whole day before maxDaySelectable is
     * disabled. minDaySelectable itself is never checked, because the loop starts at one. With min
     * on a Monday, max three days later and only Tuesday disabled, Tuesday is skipped and
     * Wednesday is returned.
     */
    public Calendar getFirstEnableDay(List<Calendar> disableDayClone ,Calendar minDaySelectable, Calendar maxDaySelectable) {

        ArrayList<Calendar> disableDays = CalendarSupport.startSortByDate(disableDayClone);
        long diff = maxDaySelectable.getTimeInMillis() - minDaySelectable.getTimeInMillis();
        // The conversion truncates to whole days, so a range of 2.9 days checks only two days.
        int days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        for (int i = 1; i <= days; i++) {
            // Cloning keeps the caller's minDaySelectable unchanged while day offsets are added.
            Calendar dateToCheck = (Calendar) minDaySelectable.clone();
            dateToCheck.add(Calendar.DAY_OF_MONTH, i);
            Boolean isValidDate = true;
            for (Calendar invalidDate : disableDays) {
                if (invalidDate.get(Calendar.YEAR) == dateToCheck.get(Calendar.YEAR) &&
                        invalidDate.get(Calendar.MONTH) == dateToCheck.get(Calendar.MONTH) &&
                        invalidDate.get(Calendar.DAY_OF_MONTH) == dateToCheck.get(Calendar.DAY_OF_MONTH)) {
                    isValidDate = false;
                    break;
                }
            }
            if (isValidDate) {
                return ((Calendar) dateToCheck.clone());
            }
        }
        return null;
    }

    /**
     * Builds the disabled-day list from three sources, applied in order: stored holidays read as
     * day/month/year, every Sunday from minDaySelectable to maxDaySelectable inclusive, then
     * removal of the stored excluded days. Removal runs last, so an excluded day can re-enable a
     * holiday or a Sunday.
     */
    public List<Calendar> getDisabledDays(Calendar minDaySelectable, Calendar maxDaySelectable) {
        ArrayList<Calendar> disableDays = new ArrayList<>();
        String[] daysHolidays = this.preferenceUtils.readArrHolidaysPreference();
        String[] daysSeventhExcluded = this.preferenceUtils.readArrDaysExcludedPreference();
        if (daysHolidays != null) {
            for (String day : daysHolidays) {
                String[] daysList = CalendarSupport.splitDateBySlash(day);
                Calendar d = DateUtils.getCalendar();
                // Calendar months are zero-based, hence the minus one; hours, minutes and seconds
                // are set to zero, but milliseconds are left as set by DateUtils.getCalendar.
                d.set(Integer.parseInt(daysList[2]),
                        Integer.parseInt(daysList[1]) - 1,
                        Integer.parseInt(daysList[0]),
                        0, 0, 0);
                disableDays.add(d);
            }
        }

        long diff = maxDaySelectable.getTimeInMillis() - minDaySelectable.getTimeInMillis();
        int days = Math.round(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
        // The bound is inclusive, so a range of exactly 14 days checks 15 dates and can include
        // two or three Sundays.
        for (int i = 0; i <= days; i++) {
            // Each Sunday is a clone of minDaySelectable, so it keeps that calendar's time of day,
            // unlike the holiday entries.
            Calendar date = (Calendar) minDaySelectable.clone();
            date.add(Calendar.DAY_OF_MONTH, i);
            if (Calendar.SUNDAY == date.get(Calendar.DAY_OF_WEEK)) {
                disableDays.add(date);
            }
        }
        // Removes entries that are equal under Calendar.equals, keeping the first-seen order; a
        // holiday and a Sunday on the same date with different times both stay.
        LinkedHashSet<Calendar> hsSeventhExcluded = new LinkedHashSet<>(disableDays);
        disableDays.clear();
        disableDays.addAll(hsSeventhExcluded);

        if (daysSeventhExcluded != null) {
            for (String day : daysSeventhExcluded) {
                String[] daysList = day.split("/");
                Calendar d = DateUtils.getCalendar();
                d.set(Integer.parseInt(daysList[2]),
                        Integer.parseInt(daysList[1]) - 1, Integer.parseInt(daysList[0]),
                        0, 0, 0);
                int cont = 0;
                int elementPositioned = -1;
                // Each excluded day removes at most one entry, the first that matches by year,
                // month and day; breaking at once also avoids changing the list while iterating
                // it.
                for (Calendar n : disableDays) {
                    if (d.get(d.DAY_OF_MONTH) == n.get(n.DAY_OF_MONTH) &&
                            d.get(d.MONTH) == n.get(n.MONTH) &&
                            d.get(d.YEAR) == n.get(n.YEAR)) {
                        elementPositioned = cont;
                        break;
                    }
                    cont++;
                }
                if (elementPositioned != -1){
                    disableDays.remove(elementPositioned);
                }
            }
        }
        return disableDays;
    }
}
