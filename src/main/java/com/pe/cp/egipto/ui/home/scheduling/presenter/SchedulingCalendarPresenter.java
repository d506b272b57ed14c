/*
 * Prepares a scheduling calendar screen and relays scheduling results from the interactor to the
 * view. It builds the disabled-day list from stored holiday and excluded-day preferences plus
 * every Sunday in a range, and finds the first selectable day after a minimum date. Each request
 * method passes a success and an error callback to the interactor. The handlers cast the shared
 * BaseView to the SchedulingView sub-interface for that request, and on a token error force the
 * session closed. A CompositeDisposable holds the new-scheduling bus subscriptions that
 * listenCreateNewScheduling adds and removeComposeDisposable clears.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import android.util.Log;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateV2Entity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByWorkEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingMasterEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.bus.NewSchedulingBus;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.pe.cp.egipto.util.ErrorCodeChecker;

/**
 * The view passed in must implement every SchedulingView sub-interface whose handler can run,
 * since each handler casts it without checking.
 */
public class SchedulingCalendarPresenter {
    private BaseView view;
    private SchedulingInteractor interactor;
    private PreferenceUtils preferenceUtils;
    /**
     * Holds only the subscriptions made by listenCreateNewScheduling; interactor requests are not
     * tracked here.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Taken from the singleton bus at construction, so every listen call subscribes to the same
     * event stream.
     */
    private Observable<Boolean> observableNewScheduling;

    /**
     * Needs a view whose context is ready, because the preferences helper is created from it
     * before any request is made.
     */
    public SchedulingCalendarPresenter(BaseView baseView) {
        this.view = baseView;
        this.preferenceUtils = new PreferenceUtils(view.context());
        SchedulingRepositoryImpl schedulingRepository = new SchedulingRepositoryImpl(
                new MapperSchedulingByWorkEntity(),
                new MapperSchedulingWorkOptionEntity(),
                new MapperSchedulingByDateEntity(),
                new MapperSchedulingMasterEntity(),
                new MapperScheduledOrderEntity(),
                new MapperSchedulingByDateV2Entity()
        );
        this.interactor = new SchedulingInteractor(schedulingRepository);
        this.compositeDisposable = new CompositeDisposable();
        this.observableNewScheduling = NewSchedulingBus.getInstance().getEvents();
    }

    /**
     * Holidays are added first, then Sundays from minimumDate through maximumDate, duplicates are
     * dropped, and each excluded day is removed. A Sunday that is also listed as excluded ends up
     * selectable.
     */
    public List<Calendar> getDisabledDays (Calendar minimumDate, Calendar maximumDate) {
        List<Calendar> disabledDays = new ArrayList<>();
        String[] arrHolidays = preferenceUtils.readArrHolidaysPreference();
        String[] arrDaysExcluded = preferenceUtils.readArrDaysExcludedPreference();

        if (arrHolidays != null) {
            for (String holiday : arrHolidays) {
                String [] date = CalendarSupport.splitDateBySlash(holiday);
                Calendar calendar = DateUtils.getCalendar();
                // Preference strings are split into day, month and year parts, in that order; the
                // month is lowered by one because Calendar months are zero-based, so 12 becomes
                // 11.
                calendar.set(Integer.parseInt(date[2]), Integer.parseInt(date[1])-1, Integer.parseInt(date[0]), 0, 0, 0);
                disabledDays.add(calendar);
            }

        }

        // TimeUnit.convert truncates, so a gap of 9 days and 23 hours counts as 9; with the
        // inclusive loop below that checks 10 days, starting at minimumDate.
        int daysQuantity = (int) TimeUnit.DAYS.convert(maximumDate.getTimeInMillis() - minimumDate.getTimeInMillis(), TimeUnit.MILLISECONDS);
        for (int i = 0; i <= daysQuantity; i++) {
            // Cloning keeps minimumDate unchanged while each candidate day is advanced.
            Calendar calendar = (Calendar) minimumDate.clone();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
                disabledDays.add(calendar);
            }
        }

        // The LinkedHashSet removes Calendar objects that are equal to one another and keeps
        // first-seen order, holidays before Sundays.
        Set<Calendar> hs = new LinkedHashSet<Calendar>();
        hs.addAll(disabledDays);
        disabledDays.clear();
        disabledDays.addAll(hs);

        //Quitando días de Excepción
        if (arrDaysExcluded != null)
        {
            // Excluded days use the same day/month/year layout as holidays.
            for (String exception: arrDaysExcluded) {
                String[] date = exception.split("/");
                Calendar calendar = DateUtils.getCalendar();
                calendar.set(Integer.parseInt(date[2]), Integer.parseInt(date[1])-1, Integer.parseInt(date[0]), 0, 0, 0);
                int index = -1;
                // Matching compares only year, month and day, so the time of day on either
                // Calendar does not matter; the loop stops at the first match, so one entry is
                // removed per excluded string.
                for (int i = 0; i < disabledDays.size(); i++) {
                    if(calendar.get(Calendar.DAY_OF_MONTH) == disabledDays.get(i).get(Calendar.DAY_OF_MONTH) &&
                            calendar.get(Calendar.MONTH) == disabledDays.get(i).get(Calendar.MONTH)&&
                            calendar.get(Calendar.YEAR) == disabledDays.get(i).get(Calendar.YEAR)) {
                        index = i;
                        break;
                    }
                }

                if(index != -1) {
                    disabledDays.remove(index);
                }

            }
        }

        return disabledDays;
    }

    /**
     * Scanning starts at i = 1, so minimumDate itself is never returned. If minimumDate is a
     * Saturday and Sunday is disabled, i = 1 is skipped and i = 2, the Monday, is returned. The
     * result is null when every day in range is disabled or the range is under one day.
     */
    public Calendar getFirstEnableDay(List<Calendar> disabledDays, Calendar minimumDate, Calendar maximumDate) {
        List<Calendar> calendarDays = CalendarSupport.startSortByDate(disabledDays);
        // Truncated the same way as in getDisabledDays, so both methods scan the same span.
        int daysQuantity = (int) TimeUnit.DAYS.convert(maximumDate.getTimeInMillis() - minimumDate.getTimeInMillis(), TimeUnit.MILLISECONDS);
        for (int i = 1; i <= daysQuantity; i++) {
            Calendar calendar = (Calendar) minimumDate.clone();
            calendar.add(Calendar.DAY_OF_MONTH, i);

            boolean isDisable = false;
            for (Calendar disableDay : calendarDays) {
                if (disableDay.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        && disableDay.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && disableDay.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                    isDisable = true;
                    break;
                }
            }

            if (!isDisable) {
                // A clone is returned so the caller can change it without affecting the loop.
                return (Calendar) calendar.clone();
            }
        }
        return null;
    }

    /**
     * Loading is shown here; the error handler dismisses it, while the success handler only passes
     * the Master to the view.
     */
    public void getMasters(String token) {
        view.showLoading();
        interactor.getMasters(token, this::handleMastersSuccess, this::handleMastersError);
    }

    private void handleMastersSuccess(Master master) {
        if (view.isViewExists()) {
            ((SchedulingView.GetMasters) view).mastersSuccess(master);
        }
    }

    private void handleMastersError(Exception exception) {
        view.dismissLoading();
        // A rejected session token ends the session
        if (exception.getCause() != null && exception.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
        } else {
            // Errors without the token code pass only the exception message to the view, and only
            // if the view still exists.
            if (view.isViewExists())
                ((SchedulingView.GetMasters) view).mastersError(exception.getMessage());
        }
    }

    /**
     * Unlike getMasters, no loading indicator is shown before this request.
     */
    public void getSchedulingByWorkAndByDate(String masterCode, String dateParam) {
        interactor.getSchedulingByWorkAndByDate(masterCode, dateParam, this::handleSchedulingByWorkAndByDate, this::handleSchedulingByWorkAndByDateError);
    }

    /**
     * Produces two view calls: first the work filter options, then the scheduled dates. Nothing is
     * sent when the view no longer exists.
     */
    private void handleSchedulingByWorkAndByDate(DataByScheduling dataByScheduling) {
        if (view.isViewExists()) {

            ArrayList<GroupByWork> listData = dataByScheduling.getListGroupByWork();
            ArrayList<GroupByDate> listGroupByDate = dataByScheduling.getListGroupByDate();

            ArrayList<WorkOption> listWorkOption = new ArrayList<>();

            WorkOption workOptionALl = new WorkOption();
            // The option placed first has code -9999 and the localized all-works label. Works from
            // the response follow it in order, so two groups yield three options, all unchecked.
            workOptionALl.setWorkCode("-9999");
            workOptionALl.setWorkName(Pacasmayo.getContext().getString(R.string.myworks_all));
            workOptionALl.setCheckState(false);
            listWorkOption.add(workOptionALl);

            for (GroupByWork groupWork : listData) {
                WorkOption workOption = new WorkOption();
                workOption.setWorkCode(groupWork.getWorkCode());
                workOption.setWorkName(groupWork.getWorkName());
                workOption.setCheckState(false);
                listWorkOption.add(workOption);
            }

            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate)view).setListWorkOption(listWorkOption);
            }

            ArrayList<ScheduledDate> listDates = new ArrayList<>();
            String[] arrdate;
            for (GroupByDate groupbydate : listGroupByDate) {

                // Dates come as day/month/year
                arrdate = groupbydate.getDate().split("/");
                String day = arrdate[0];
                String month = arrdate[1];
                String year = arrdate[2];
                ScheduledDate scheduleddate = new ScheduledDate();
                scheduleddate.setYear(Integer.parseInt(year));
                // Stored zero-based to match Calendar, so a month part of 12 becomes 11.
                scheduleddate.setMonth(Integer.parseInt(month)-1);
                scheduleddate.setDay(Integer.parseInt(day));

                listDates.add(scheduleddate);
            }

            // listDates is built in the same order as listGroupByDate, so index i in one matches
            // index i in the other.
            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate)view).getListScheduledOrderByDate(listGroupByDate, listDates);
            }
        }
    }

    /**
     * Same token check as the other error handlers: a cause with a message plus the token error
     * code forces the session closed instead of showing an error.
     */
    private void handleSchedulingByWorkAndByDateError(Exception exception) {
        view.dismissLoading();
        if (exception.getCause() != null && exception.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
        }
        else {
            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate)view).schedulingByWorkAndByDateError(exception.getMessage());
            }
        }
    }

    public void getSchedulingListWork(String codeMaster, String date) {
        interactor.getSchedulingListWork(codeMaster, date, this::handleSchedulingListWorkSuccess, this::handleSchedulingListWorkError);
    }

    /**
     * Loading is dismissed after delivery, and also when the view no longer exists, so the
     * indicator does not stay visible.
     */
    private void handleSchedulingListWorkSuccess(ArrayList listWorkScheduling) {
        if (view.isViewExists()){
            ((SchedulingView.GetListWorks)view).schedulingListWorkSuccess(listWorkScheduling);
        }
        view.dismissLoading();
    }

    private void handleSchedulingListWorkError(Exception exception) {
        view.dismissLoading();
        if (exception.getCause() != null && exception.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)){
            view.forceCloseSession();
        }
        else {
            if (view.isViewExists()) {
                ((SchedulingView.GetListWorks)view).schedulingListWorkError(exception.getMessage());
            }
        }
    }

    /**
     * Events are received on the main thread because the handler touches the view. Each call adds
     * another subscription, so calling it twice before removeComposeDisposable delivers each event
     * twice. Stream errors are only logged.
     */
    public void listenCreateNewScheduling() {
        compositeDisposable.add(observableNewScheduling.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyNewScheduling, throwable -> logNewSchedulingError(throwable)));
    }

    /**
     * No view-exists check here, so a subscription still active after the view is gone calls it
     * anyway.
     */
    private void notifyNewScheduling(Boolean isNewScheduling) {
        ((SchedulingView.NewScheduling)view).newScheduling(isNewScheduling);
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but leaves the container
     * usable, so listenCreateNewScheduling can subscribe again later.
     */
    public void removeComposeDisposable () {
        compositeDisposable.clear();
    }

    private static void logNewSchedulingError(Throwable throwable) {
        Log.e("DocumentTypePresenter", throwable.getMessage(), throwable);
    }

    /**
     * Both removal handlers dismiss the loading indicator shown here.
     */
    public void removeMomentScheduling(String orderID) {
        view.showLoading();
        interactor.removeMomentScheduling(orderID, this::handleRemoveMomentSuccess, this::handleRemoveMomentError);
    }

    private void handleRemoveMomentSuccess(String result) {
        view.dismissLoading();
        if (view.isViewExists()){
            ((SchedulingView.RemoveMomentScheduling)view).removeMomentSchedulingSuccess(result);
        }
    }

    /**
     * On success the view receives the interactor's result string; on error it receives only the
     * exception message.
     */
    private void handleRemoveMomentError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)){
            view.forceCloseSession();
        }
        else {
            if (view.isViewExists()) {
                ((SchedulingView.RemoveMomentScheduling)view).removeMomentSchedulingError(e.getMessage());
            }
        }
    }

    /**
     * These static forwarders let code given a presenter reference call its private handlers. They
     * are package-private except notifyNewScheduling and onCalendarError, which are public.
     */
    static void handleMastersError(SchedulingCalendarPresenter target, Exception e) {
        target.handleMastersError(e);
    }

    static void handleSchedulingListWorkError(SchedulingCalendarPresenter target, Exception e) {
        target.handleSchedulingListWorkError(e);
    }

    static void handleSchedulingByWorkAndByDateError(SchedulingCalendarPresenter target, Exception e) {
        target.handleSchedulingByWorkAndByDateError(e);
    }

    static void handleRemoveMomentError(SchedulingCalendarPresenter target, Exception e) {
        target.handleRemoveMomentError(e);
    }

    static void handleMastersSuccess(SchedulingCalendarPresenter target, Master master) {
        target.handleMastersSuccess(master);
    }

    static void handleSchedulingListWorkSuccess(SchedulingCalendarPresenter target, ArrayList arrayList) {
        target.handleSchedulingListWorkSuccess(arrayList);
    }

    static void handleSchedulingByWorkAndByDate(SchedulingCalendarPresenter target, DataByScheduling dataByScheduling) {
        target.handleSchedulingByWorkAndByDate(dataByScheduling);
    }

    static void handleRemoveMomentSuccess(SchedulingCalendarPresenter target, String text) {
        target.handleRemoveMomentSuccess(text);
    }

    public static void notifyNewScheduling(SchedulingCalendarPresenter target, Boolean isNewScheduling) {
        target.notifyNewScheduling(isNewScheduling);
    }

    /**
     * Has no presenter argument and only logs the throwable with the same tag and message as bus
     * errors.
     */
    public static void onCalendarError(Throwable throwable) {
        logNewSchedulingError(throwable);
    }
}
