/*
 * Coordinates the scheduling-confirmation screen: each public request method usually shows a
 * loading state, hands its arguments to a SchedulingInteractor together with a success and a
 * failure callback, and the matching private handler dismisses loading and reports back to the
 * view. The single BaseView is cast to whichever SchedulingView sub-interface each request reports
 * to, so the view must implement every sub-interface it triggers. Error handlers share one
 * pattern: a server token error forces the session closed, and everything else goes to the view as
 * an error message. Helpers sort orders by their slash-formatted dates and convert orders into
 * ScheduledDate values.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import android.annotation.SuppressLint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.data.mapper.MapperLimitDateEntity;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class SchedulingConfirmPresenter {

    /**
     * Held for the presenter's whole life; every handler casts it to a specific SchedulingView
     * interface, so a view lacking that interface fails with a ClassCastException when the
     * callback arrives.
     */
    private BaseView view;
    private SchedulingInteractor interactor;

    public SchedulingConfirmPresenter(BaseView view){
        this.view = view;
        // The repository and its two mappers are built here rather than injected, so every
        // presenter instance owns its own interactor chain.
        SchedulingRepositoryImpl repository = new SchedulingRepositoryImpl(new MapperLimitDateEntity(), new MapperScheduledOrderEntity());
        this.interactor = new SchedulingInteractor(repository);
    }

    /**
     * Each returned order's date is passed through CalendarSupport.setDateToCalendarMinusMonth in
     * place before the list reaches the view, so the view receives the same list objects, already
     * adjusted.
     */
    private void handleCreateSchedulingSucceeded(ArrayList<ScheduledOrder> listScheduled){
        for (ScheduledOrder scheduledOrder:listScheduled){
            scheduledOrder.setDate(CalendarSupport.setDateToCalendarMinusMonth(scheduledOrder.getDate()));
        }
        view.dismissLoading();
        ((SchedulingView.CreateScheduling) view).schedulingCreatedSuccess(listScheduled);
    }

    private void handleCreateSchedulingFailed(Exception e){
        view.dismissLoading();
        // Error codes are only inspected when the exception has a cause carrying a message;
        // otherwise the view gets e.getMessage(), which may itself be null.
        if ((e.getCause() != null) && (e.getCause().getMessage() != null)) {
            // A token error ends the session instead of showing a message, so no creation error
            // callback fires in that case.
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER",e)){
                view.forceCloseSession();
            }else {
                ((SchedulingView.CreateScheduling) view).schedulingCreatedError(e.getMessage());
            }
        } else {
            ((SchedulingView.CreateScheduling) view).schedulingCreatedError(e.getMessage());
        }
    }

    private void handleExistsSingleSchedulingSucceeded(String message){
        view.dismissLoading();
        ((SchedulingView.ExistsSingleScheduling) view).existsSingleSchedulingSuccess(message);
    }

    private void handleExistsSingleSchedulingFailed(Exception e){
        view.dismissLoading();
        // Same token-error routing as creation: forceCloseSession replaces the error callback.
        if ((e.getCause() != null) && (e.getCause().getMessage() != null)) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER",e)){
                view.forceCloseSession();
            }else {
                ((SchedulingView.ExistsSingleScheduling) view).existsSingleSchedulingError(e.getMessage());
            }
        } else {
            ((SchedulingView.ExistsSingleScheduling) view).existsSingleSchedulingError(e.getMessage());
        }
    }

    /**
     * getLimitDate never calls showLoading, yet this still dismisses loading, so dismissLoading
     * must tolerate having nothing to dismiss.
     */
    private void handleGetLimitDateFailed(Exception e){
        view.dismissLoading();
        if ((e.getCause() != null) && (e.getCause().getMessage() != null)) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER",e)){
                view.forceCloseSession();
            }else {
                ((SchedulingView.GetLimitDate) view).getLimitDateError(e.getMessage());
            }
        } else {
            ((SchedulingView.GetLimitDate) view).getLimitDateError(e.getMessage());
        }
    }

    private void handleGetLimitDateSucceeded(LimitDate limitDate){
        view.dismissLoading();
        ((SchedulingView.GetLimitDate) view).getLimitDateSuccess(limitDate);
    }

    /**
     * Dates are adjusted the same way as after creation, then every returned order is tagged with
     * type 1; getListScheduledDate later drops only orders of type 2, so these tagged orders are
     * kept there.
     */
    private void handleGetSchedulingNotConfirmedOtherSucceeded(ArrayList<ScheduledOrder> listEscheduledNotConfirmed){
        for(ScheduledOrder scheduledOrder:listEscheduledNotConfirmed){
            scheduledOrder.setDate(CalendarSupport.setDateToCalendarMinusMonth(scheduledOrder.getDate()));
        }
        // An empty list skips tagging and is handed to the view as is.
        if (listEscheduledNotConfirmed.size()>0){
            for (ScheduledOrder scheduledOrder:listEscheduledNotConfirmed){
                scheduledOrder.setType(1);
            }
        }
        view.dismissLoading();
        ((SchedulingView.GetSchedulingNotConfirmed) view).getSchedulingNotConfirmedSuccess(listEscheduledNotConfirmed);
    }

    private void handleGetSchedulingNotConfirmedOtherFailed(Exception e){
        view.dismissLoading();
        if ((e.getCause() != null) && (e.getCause().getMessage() != null)) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER",e)){
                view.forceCloseSession();
            }else {
                ((SchedulingView.GetSchedulingNotConfirmed) view).getSchedulingNotConfirmedError(e.getMessage());
            }
        } else {
            ((SchedulingView.GetSchedulingNotConfirmed) view).getSchedulingNotConfirmedError(e.getMessage());
        }
    }

    private void handleUpdateSchedulingSucceeded(String message){
        view.dismissLoading();
        ((SchedulingView.UpdateScheduling) view).updateSchedulingSuccess(message);
    }

    /**
     * Three outcomes: a token error closes the session, a not-found error asks the view to refresh
     * its whole list via updateAllListScheduling, and any other failure is reported as an update
     * error.
     */
    private void handleUpdateSchedulingFailed(Exception e){
        view.dismissLoading();
        if ((e.getCause() != null) && (e.getCause().getMessage() != null)) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER",e)){
                view.forceCloseSession();
            }else if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_NOT_FOUND_SERVER",e)) {
                ((SchedulingView.UpdateScheduling) view).updateAllListScheduling(e.getMessage());
            }else {
                ((SchedulingView.UpdateScheduling) view).updateSchedulingError(e.getMessage());
            }
        } else {
            ((SchedulingView.UpdateScheduling) view).updateSchedulingError(e.getMessage());
        }
    }


    private void handleRemoveSchedulingSucceeded(String message){
        view.dismissLoading();
        ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(message);
    }

    /**
     * A not-found error is reported through removeSchedulingSuccess, so the view treats an already
     * absent scheduling the same as a successful removal.
     */
    private void handleRemoveSchedulingFailed(Exception e){
        view.dismissLoading();
        if ((e.getCause() != null) && (e.getCause().getMessage() != null)) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER",e)){
                view.forceCloseSession();
            }else if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_NOT_FOUND_SERVER",e)) {
                ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(e.getMessage());
            }else {
                ((SchedulingView.RemoveScheduling) view).removeSchedulingError(e.getMessage());
            }
        } else {
            ((SchedulingView.RemoveScheduling) view).removeSchedulingError(e.getMessage());
        }
    }

    /**
     * Loading is shown before the call; both outcome handlers dismiss it.
     */
    public void createScheduling(ArrayList<ScheduledOrder> listCurrentScheduled,
                                 String address){
        view.showLoading();
        interactor.createScheduling(listCurrentScheduled,
                address,
                this::handleCreateSchedulingSucceeded,
                this::handleCreateSchedulingFailed);
    }

    public void existsSingleScheduling(int postalCode,
                                       String idCompany){
        view.showLoading();
        interactor.existsSingleScheduling(postalCode,
                idCompany,
                this::handleExistsSingleSchedulingSucceeded,
                this::handleExistsSingleSchedulingFailed);
    }

    /**
     * Unlike the other requests this shows no loading indicator, although both of its handlers
     * still call dismissLoading.
     */
    public void getLimitDate(String idCompany){
        interactor.getLimitDate(idCompany,
                this::handleGetLimitDateSucceeded,
                this::handleGetLimitDateFailed);
    }

    /**
     * Builds a new list from the three integers CalendarSupport returns for each order's date;
     * orders of type 2 are skipped, and an empty input yields an empty list.
     */
    public ArrayList<ScheduledDate> getListScheduledDate(ArrayList<ScheduledOrder> listScheduledOrder){
        ArrayList<ScheduledDate> listScheduledDate = new ArrayList<>();
        for(ScheduledOrder scheduledOrder: listScheduledOrder){
            if (scheduledOrder.getType() != 2){
                int arrayDate[] = CalendarSupport.convertDateFormatCalendar(scheduledOrder.getDate());
                listScheduledDate.add(new ScheduledDate(arrayDate[0],arrayDate[1],arrayDate[2]));
            }
        }
        return listScheduledDate;
    }

    /**
     * Shows loading and then delegates, so callers that want the spinner use this method and
     * callers that don't use getSchedulingNotConfirmedOther directly.
     */
    public void getSchedulingNotConfirmed(String idCompany){
        view.showLoading();
        getSchedulingNotConfirmedOther(idCompany);
    }

    /**
     * Sends the request without showing loading; the success handler still mutates the returned
     * orders and dismisses loading.
     */
    public void getSchedulingNotConfirmedOther(String idCompany){
        interactor.getSchedulingNotConfirmed(idCompany,
                this::handleGetSchedulingNotConfirmedOtherSucceeded,
                this::handleGetSchedulingNotConfirmedOtherFailed);
    }

    public void removeScheduling(int postalCode,
                                 String idCompany){
        view.showLoading();
        interactor.removeScheduling(postalCode,
                idCompany,
                this::handleRemoveSchedulingSucceeded,
                this::handleRemoveSchedulingFailed);
    }

    /**
     * Takes an array of postal codes, so one call updates several schedulings with the same
     * address.
     */
    public void updateScheduling(int[] arrayPostalCode,
                                 String address){
        view.showLoading();
        interactor.updateScheduling(arrayPostalCode,
                address,
                this::handleUpdateSchedulingSucceeded,
                this::handleUpdateSchedulingFailed);
    }

    /**
     * ArrayList.clone is a shallow copy: the caller's list keeps its order, but both lists share
     * the same ScheduledOrder objects. Collections.sort is stable, so orders with equal dates keep
     * their original relative order.
     */
    public ArrayList<ScheduledOrder> startSortByDate(ArrayList<ScheduledOrder> listSuggested) {
        ArrayList<ScheduledOrder> listSuggestedSorted = (ArrayList<ScheduledOrder>) listSuggested.clone();
        Collections.sort(listSuggestedSorted, SchedulingConfirmPresenter::compareDates);
        return listSuggestedSorted;
    }

    /**
     * Returns false on the first order with a null material code or an empty material name, and
     * true for an empty list.
     */
    public Boolean controlListCompleted(ArrayList<ScheduledOrder> arrayList){
        for (ScheduledOrder scheduled:arrayList){
            if ((scheduled.getMaterialCode() == null)||(scheduled.getMaterialName().isEmpty())){
                return false;
            }
        }
        return true;
    }

    /**
     * Parses both orders' slash-formatted dates with a two-digit year. For example "05/03/24"
     * against "12/02/24" gives date1 after date2, so the method returns 1 and the second order
     * sorts first.
     */
    private static int compareDates(ScheduledOrder scheduledOrder1, ScheduledOrder scheduledOrder2){
        /** PARSE DATES FOR SORT */
        DateFormat formatter = new SimpleDateFormat("dd/MM/yy");
        // These defaults stay in place if parsing fails, so an unparseable date compares as the
        // moment the comparator ran, and two failed parses created in the same millisecond compare
        // equal.
        Date date1 = new Date();
        Date date2 = new Date();
        try {
            date1 = formatter.parse(scheduledOrder1.getFormatDateBySlash());
        } catch (ParseException e) {
            e.printStackTrace();
            // Parse failures are logged and recorded in Crashlytics rather than thrown, so sorting
            // always completes.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String className = SchedulingConfirmPresenter.class.getSimpleName();
            crashlytics.log(className);
            crashlytics.recordException(e);
        }
        try {
            date2 = formatter.parse(scheduledOrder2.getFormatDateBySlash());
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String className = SchedulingConfirmPresenter.class.getSimpleName();
            crashlytics.log(className);
            crashlytics.recordException(e);
        }

        // Collapses Date.compareTo into exactly -1, 0 or 1.
        if(date1.compareTo(date2)>0){
            return 1;
        }else if(date1.compareTo(date2)<0){
            return -1;
        }else{
            return 0;
        }
    }

    /**
     * The static forwarders take the presenter explicitly and call the matching private handler,
     * giving code outside the class access to the same handling as the method references passed to
     * the interactor.
     */
    static void createSchedulingFailed(SchedulingConfirmPresenter target, Exception e) {
        target.handleCreateSchedulingFailed(e);
    }

    static void getSchedulingNotConfirmedOtherFailed(SchedulingConfirmPresenter target, Exception e) {
        target.handleGetSchedulingNotConfirmedOtherFailed(e);
    }

    static void existsSingleSchedulingFailed(SchedulingConfirmPresenter target, Exception e) {
        target.handleExistsSingleSchedulingFailed(e);
    }

    static void updateSchedulingFailed(SchedulingConfirmPresenter target, Exception e) {
        target.handleUpdateSchedulingFailed(e);
    }

    static void getLimitDateFailed(SchedulingConfirmPresenter target, Exception e) {
        target.handleGetLimitDateFailed(e);
    }

    static void removeSchedulingFailed(SchedulingConfirmPresenter target, Exception e) {
        target.handleRemoveSchedulingFailed(e);
    }

    /**
     * The raw ArrayList is passed on to a handler expecting ScheduledOrder elements; a list
     * holding anything else fails with a ClassCastException only when the elements are read.
     */
    static void createSchedulingSucceeded(SchedulingConfirmPresenter target, ArrayList arrayList) {
        target.handleCreateSchedulingSucceeded(arrayList);
    }

    static void getSchedulingNotConfirmedOtherSucceeded(SchedulingConfirmPresenter target, ArrayList arrayList) {
        target.handleGetSchedulingNotConfirmedOtherSucceeded(arrayList);
    }

    static void existsSingleSchedulingSucceeded(SchedulingConfirmPresenter target, String message) {
        target.handleExistsSingleSchedulingSucceeded(message);
    }

    static void updateSchedulingSucceeded(SchedulingConfirmPresenter target, String message) {
        target.handleUpdateSchedulingSucceeded(message);
    }

    static void getLimitDateSucceeded(SchedulingConfirmPresenter target, LimitDate limitDate) {
        target.handleGetLimitDateSucceeded(limitDate);
    }

    static void removeSchedulingSucceeded(SchedulingConfirmPresenter target, String message) {
        target.handleRemoveSchedulingSucceeded(message);
    }

    /**
     * Public access to the same date ordering that startSortByDate uses, for callers sorting their
     * own lists.
     */
    public static int compareScheduledOrders(ScheduledOrder scheduledOrder1, ScheduledOrder scheduledOrder2) {
        return compareDates(scheduledOrder1, scheduledOrder2);
    }
}
