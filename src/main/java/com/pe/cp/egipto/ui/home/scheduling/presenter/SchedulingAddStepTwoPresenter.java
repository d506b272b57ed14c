/*
 * Connects a BaseView to SchedulingInteractor for the second step of adding a scheduling. Each
 * public request method may show loading, then calls the interactor with a success and an error
 * callback. The private handlers cast the view to the SchedulingView sub-interface for that
 * operation and forward the result. Every error handler shares one rule: if the cause message is
 * ERROR_EXCEPTION_TOKEN_SERVER, the session is force-closed and no error is reported. Date helpers
 * turn ScheduledDate lists into per-month groups of dash-joined days and back, and one helper
 * prunes the view's order list. resetRadioButtons runs an Rx lookup whose subscriptions
 * compositeDisposable holds until removeDisposable clears them.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import android.util.Log;

import com.pe.cp.egipto.data.mapper.MapperContactEntity;
import com.pe.cp.egipto.data.mapper.MapperMaterialEntity;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingMasterEntity;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.domain.model.Contact;
import com.pe.cp.egipto.domain.model.GroupDateByMonth;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Material;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SchedulingAddStepTwoPresenter {

    /**
     * The view must implement every SchedulingView sub-interface that the called methods cast it
     * to; a missing one fails with ClassCastException when that handler or helper runs.
     */
    private BaseView view;
    private SchedulingInteractor interactor;
    /**
     * Holds the subscriptions created by resetRadioButtons, so that removeDisposable can cancel
     * them together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Each resetRadioButtons call replaces this field, while the earlier observer stays in
     * compositeDisposable until it completes or is cleared.
     */
    private DisposableObserver<Integer> disposableObserver;

    public SchedulingAddStepTwoPresenter(BaseView view) {

        this.view = view;
        // The interactor and its repository are built here with their four mappers, so every
        // presenter instance has its own chain.
        interactor = new SchedulingInteractor(
                new SchedulingRepositoryImpl(new MapperMaterialEntity(), new MapperContactEntity(),
                        new MapperScheduledOrderEntity(), new MapperSchedulingMasterEntity()));
        compositeDisposable = new CompositeDisposable();
    }

    // region CALLBACK FUNCTIONS
    private void handleSchedulingListMaterialSuccess(ArrayList<Material> listMaterial) {
        // getSchedulingListMaterial shows no loading itself, yet this handler and its error
        // handler both dismiss it, closing a spinner shown by the caller.
        view.dismissLoading();
        ((SchedulingView.GetListMaterialScheduling) view).listMaterialSuccess(listMaterial);
    }

    private void handleSchedulingListMaterialError(Exception exception) {
        view.dismissLoading();

        // Only the cause's message is checked, not the exception's own message; a token failure
        // closes the session and skips listMaterialError.
        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.GetListMaterialScheduling) view).listMaterialError(exception.getMessage());
    }

    /**
     * Unlike the contact error handler, this one leaves the loading indicator as it is, so a
     * spinner shown by getSchedulingListContactLoading has to be dismissed elsewhere.
     */
    private void handleSchedulingListContactSuccess(ArrayList<Contact> listContact) {
        ((SchedulingView.GetListContactScheduling) view).listContactSuccess(listContact);
    }

    private void handleSchedulingListContactError(Exception exception) {
        view.dismissLoading();

        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.GetListContactScheduling) view).listContactError(exception.getMessage());
    }

    /**
     * The loading shown by getMasters is not dismissed on success; only the error path dismisses
     * it.
     */
    private void handleMastersSuccess(Master master) {
        ((SchedulingView.GetMasters) view).mastersSuccess(master);
    }

    private void handleMastersError(Exception exception) {
        view.dismissLoading();

        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.GetMasters) view).mastersError(exception.getMessage());
    }

    /**
     * existsSingleScheduling shows loading, but this success handler does not dismiss it.
     */
    private void  handleExistsSingleSchedulingSuccess(String message) {
        ((SchedulingView.ExistsSingleScheduling) view).existsSingleSchedulingSuccess(message);
    }

    private void handleExistsSingleSchedulingError(Exception exception) {
        view.dismissLoading();

        if ( (exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.ExistsSingleScheduling) view).existsSingleSchedulingError(exception.getMessage());
    }

    /**
     * Success does not dismiss loading, while the matching error handler does.
     */
    private void handleNumSchedulingsSavedSuccess(Integer numSchedulingsSaved) {
        ((SchedulingView.NumSchedulingSaved) view).getNumSchedulingSavedSuccess(numSchedulingsSaved);
    }

    private void handleNumSchedulingsSavedError(Exception exception) {
        view.dismissLoading();

        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.NumSchedulingSaved) view).getNumSchedulingSavedError(exception.getMessage());
    }

    /**
     * Each order's date is rewritten in place through CalendarSupport.setDateToCalendarMinusMonth,
     * so the view receives the interactor's own objects, already changed.
     */
    private void handleCreateSchedulingSuccess(ArrayList<ScheduledOrder> listSO) {

        for (ScheduledOrder so : listSO) {
            so.setDate(CalendarSupport.setDateToCalendarMinusMonth(so.getDate()));
        }

        ((SchedulingView.CreateScheduling) view).schedulingCreatedSuccess(listSO);
        // Loading is dismissed after the view callback here, the reverse of the order the material
        // handler uses.
        view.dismissLoading();
    }

    private void handleCreateSchedulingError(Exception exception) {
        view.dismissLoading();
        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }

        ((SchedulingView.CreateScheduling) view).schedulingCreatedError(exception.getMessage());
    }

    private void handleRemoveMomentSchedulingSuccess(String message) {
        ((SchedulingView.RemoveMomentScheduling) view).removeMomentSchedulingSuccess(message);
        view.dismissLoading();
    }

    private void handleRemoveMomentSchedulingError(Exception exception) {
        view.dismissLoading();

        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.RemoveMomentScheduling) view).removeMomentSchedulingError(exception.getMessage());
    }

    private void handleSaveSchedulingSuccess(int corr, ScheduledOrder so, String message) {
        ((SchedulingView.SchedulingSaved) view).schedulingSavedSuccess(corr, so, message);
        view.dismissLoading();
    }

    /**
     * corr and so travel with the error so that the view can tell which order failed to save.
     */
    private void handleSaveSchedulingError(int corr, ScheduledOrder so, Exception exception) {
        view.dismissLoading();
        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.SchedulingSaved) view).schedulingSavedError(corr, so, exception.getMessage());
    }

    private void handleEditSchedulingSuccess(ScheduledOrder so, int corr, String message) {
        ((SchedulingView.EditScheduling) view).editSchedulingSuccess(so, corr, message);
        view.dismissLoading();
    }

    private void handleEditSchedulingError(ScheduledOrder so, int corr, Exception exception) {
        view.dismissLoading();
        if ((exception.getCause() != null) && (exception.getCause().getMessage() != null) &&
                (exception.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER"))) {
            view.forceCloseSession();
            return;
        }
        ((SchedulingView.EditScheduling) view).editSchedulingError(so, corr, exception.getMessage());
    }

    // endregion

    public void removeDisposable() {
        // clear disposes every held subscription but keeps the container usable, so later
        // resetRadioButtons calls can still add to it.
        compositeDisposable.clear();
    }

    /**
     * This is the loading variant; getSchedulingListContact on its own leaves the indicator alone
     * for callers that already show it.
     */
    public void getSchedulingListContactLoading(String arCode, String interviewContactAdvisor) {
        view.showLoading();
        getSchedulingListContact(arCode, interviewContactAdvisor);
    }

    public void getSchedulingListContact(String arCode, String interviewContactAdvisor) {
        interactor.getSchedulingListContact(arCode,
                interviewContactAdvisor,
                this::handleSchedulingListContactSuccess,
                this::handleSchedulingListContactError);
    }

    /**
     * This shows loading first, while getNumSchedulingsSavedOther makes the same request without
     * touching the indicator.
     */
    public void getNumSchedulingsSaved(String interviewScheduledOrderOid) {
        view.showLoading();
        getNumSchedulingsSavedOther(interviewScheduledOrderOid);
    }

    public void getNumSchedulingsSavedOther(String interviewScheduledOrderOid) {
        interactor.getNumSchedulingsSaved(interviewScheduledOrderOid,
                this::handleNumSchedulingsSavedSuccess,
                this::handleNumSchedulingsSavedError);
    }

    public void existsSingleScheduling(int interviewScheduledOrderCorr,
                                       String interviewScheduledordrerOid) {
        view.showLoading();
        interactor.existsSingleScheduling(interviewScheduledOrderCorr,
                interviewScheduledordrerOid,
                this::handleExistsSingleSchedulingSuccess,
                this::handleExistsSingleSchedulingError);
    }

    public void getSchedulingListMaterial(String arCode, Boolean enabled, String groupCode) {
        interactor.getSchedulingListMaterial(
                arCode,
                enabled,
                groupCode,
                this::handleSchedulingListMaterialSuccess,
                this::handleSchedulingListMaterialError);
    }

    /**
     * The lambdas capture so and corr, so that the handlers can tell the view which order the edit
     * result belongs to.
     */
    public void editScheduling(ScheduledOrder so, int corr, String flag) {
        interactor.editScheduling(
                so,
                corr,
                flag,
                message -> handleEditSchedulingSuccess(so, corr, message),
                exception -> handleEditSchedulingError(so, corr, exception)
        );
    }

    /**
     * The save result is tied to its order in the same way, with corr first in the handler
     * arguments, unlike editScheduling.
     */
    public void saveScheduling(int corr, ScheduledOrder so, String screen) {
        interactor.saveScheduling(corr, so, screen,
                message -> handleSaveSchedulingSuccess(corr, so, message),
                exception -> handleSaveSchedulingError(corr, so, exception));
    }

    /**
     * No loading is shown here, but both create handlers dismiss it.
     */
    public void createScheduling(ArrayList<ScheduledOrder> listSOSaved, String screen) {
        interactor.createScheduling(listSOSaved, screen,
                this::handleCreateSchedulingSuccess,
                this::handleCreateSchedulingError);
    }

    public void getMasters(String arCode) {
        view.showLoading();
        interactor.getMasters(arCode,
                this::handleMastersSuccess,
                this::handleMastersError);
    }

    public void removeMomentScheduling(String interviewScheduledOrderOid) {
        view.showLoading();
        interactor.removeMomentScheduling(
                interviewScheduledOrderOid,
                this::handleRemoveMomentSchedulingSuccess,
                this::handleRemoveMomentSchedulingError);
    }

    /**
     * Builds one Calendar per dash-separated day in America/Lima time. Calendar.set takes a
     * 0-based month, which matches the Calendar.MONTH values that getListGroupDateByMonth stores.
     * Hour, minute and second keep the current time. For example, month "4" and days "3-15" give
     * day 3 and day 15 of month index 4. An empty concatDays splits to one empty string, and
     * parseInt throws on it, so every group needs at least one day.
     */
    public List<Calendar> getCurrentMultiplesDays(ArrayList<GroupDateByMonth> listGroupDateByMonth) {
        List<Calendar> listCalendar = new ArrayList<>();

        for (GroupDateByMonth group : listGroupDateByMonth) {
            String[] arrayDaysByMonth = group.getConcatDays().split("-");

            for (String rawDay : arrayDaysByMonth) {
                // A new instance is needed for each day; reusing one would put the same mutated
                // object in every slot of the list.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                calendar.set(Integer.parseInt(group.getCurrentYear()),
                        Integer.parseInt(group.getCurrentMonth()), Integer.parseInt(rawDay));
                listCalendar.add(calendar);
            }
        }

        return listCalendar;
    }

    /**
     * Sorts dates into three buckets, for the current month, the next one and the one after, and
     * compares only sd.getMonth, never the year. A date that matches neither of the first two
     * months lands in the third bucket. Groups that get no days are dropped, so the result has
     * between zero and three entries.
     */
    public ArrayList<GroupDateByMonth> getListGroupDateByMonth(ArrayList<ScheduledDate> listSDDates) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // add rolls the year over: from month 11, adding 1 gives month 0 of the next year, so
        // nextYear can differ from currentYear.
        calendar.add(Calendar.MONTH, 1);
        int nextMonth = calendar.get(Calendar.MONTH);
        int nextYear = calendar.get(Calendar.YEAR);

        calendar.add(Calendar.MONTH, 1);
        int afterNextMonth = calendar.get(Calendar.MONTH);
        int afterNextYear = calendar.get(Calendar.YEAR);

        GroupDateByMonth current = new GroupDateByMonth();
        current.setCurrentYear(currentYear + "");
        // Starting from an empty string lets the isEmpty test below decide whether a dash
        // separator is needed.
        current.setConcatDays("");
        GroupDateByMonth next = new GroupDateByMonth();
        next.setCurrentYear(nextYear + "");
        next.setConcatDays("");
        GroupDateByMonth afterNext = new GroupDateByMonth();
        afterNext.setCurrentYear(afterNextYear + "");
        afterNext.setConcatDays("");

        ArrayList<GroupDateByMonth> listDefaultDatesByMonth = new ArrayList<>();

        for (ScheduledDate sd : listSDDates) {
            if (currentMonth == sd.getMonth()) {
                // The month name and number are set only when some date falls in this group; a
                // group that gets no dates keeps them unset and is removed below.
                current.setCurrentNameMonth(CalendarSupport.convertMonth(view.context(), currentMonth));
                current.setCurrentMonth(currentMonth + "");
                // The first day is appended bare and later days with a dash: days 5, 12 and 20
                // give "5-12-20". Input order is kept, and duplicate days are not filtered.
                current.setConcatDays(current.getConcatDays().isEmpty() ?
                        current.getConcatDays() + sd.getDay() :
                        current.getConcatDays() + "-" + sd.getDay());
            } else if (nextMonth == sd.getMonth()) {
                next.setCurrentNameMonth(CalendarSupport.convertMonth(view.context(), nextMonth));
                next.setCurrentMonth(nextMonth + "");
                next.setConcatDays(next.getConcatDays().isEmpty() ?
                        next.getConcatDays() + sd.getDay() :
                        next.getConcatDays() + "-" + sd.getDay());
            } else {
                afterNext.setCurrentNameMonth(CalendarSupport.convertMonth(view.context(), afterNextMonth));
                afterNext.setCurrentMonth(afterNextMonth + "");
                afterNext.setConcatDays(afterNext.getConcatDays().isEmpty() ?
                        afterNext.getConcatDays() + sd.getDay() :
                        afterNext.getConcatDays() + "-" + sd.getDay());
            }
        }

        listDefaultDatesByMonth.add(current);
        listDefaultDatesByMonth.add(next);
        listDefaultDatesByMonth.add(afterNext);

        // Removal runs from index 2 down to 0 so that each removal leaves the lower indexes valid;
        // if next and afterNext are empty, indexes 2 and then 1 go and current remains.
        if (afterNext.getConcatDays().isEmpty()) listDefaultDatesByMonth.remove(2);
        if (next.getConcatDays().isEmpty()) listDefaultDatesByMonth.remove(1);
        if (current.getConcatDays().isEmpty()) listDefaultDatesByMonth.remove(0);

        return listDefaultDatesByMonth;
    }

    /**
     * Reverses the grouping, making one ScheduledDate per dash-separated day and keeping the
     * group's month number unchanged. As with getCurrentMultiplesDays, an empty concatDays makes
     * parseInt throw.
     */
    public ArrayList<ScheduledDate> getListScheduledDate(ArrayList<GroupDateByMonth> listGroupDateByMonth) {
        ArrayList<ScheduledDate> listScheduledDate = new ArrayList<>();

        for (GroupDateByMonth group : listGroupDateByMonth) {
            String[] arrayRawDays = group.getConcatDays().split("-");

            for (String rawDay : arrayRawDays) {
                ScheduledDate scheduledDate = new ScheduledDate();
                scheduledDate.setYear(Integer.parseInt(group.getCurrentYear()));
                scheduledDate.setMonth(Integer.parseInt(group.getCurrentMonth()));
                scheduledDate.setDay(Integer.parseInt(rawDay));
                listScheduledDate.add(scheduledDate);
            }
        }
        return listScheduledDate;
    }

    /**
     * Removes from the view's order list every order whose date string equals a grouped day
     * written as day/month/year. parseInt drops leading zeros, so a day "03" with month "4" gives
     * the key "3/4/" followed by the year, and orders must use the same unpadded form and month
     * numbering to match.
     */
    public void controlListScheduledOrder(ArrayList<GroupDateByMonth> listGroup) {
        ArrayList<String> listUniqueDate = new ArrayList<>();

        for (GroupDateByMonth group : listGroup) {
            for (String groupDate : group.getConcatDays().split("-")) {
                listUniqueDate.add(Integer.parseInt(groupDate) + "/" +
                        Integer.parseInt(group.getCurrentMonth()) + "/" +
                        Integer.parseInt(group.getCurrentYear()));
            }
        }

        // The LinkedHashSet removes duplicate keys while keeping first-seen order; without it, a
        // day listed twice would record the same index twice, and the second removal would drop a
        // different order.
        Set<String> linkedHashSet = new LinkedHashSet<>(listUniqueDate);
        listUniqueDate.clear();
        listUniqueDate.addAll(linkedHashSet);

        ArrayList<Integer> listIndexToRemove = new ArrayList<>();

        for (String uniqueDate : listUniqueDate) {
            int posLocList = 0;

            // The getter is called again for every scan and every removal, so the removals act on
            // whatever list object it returns each time.
            for (ScheduledOrder schedulingOrder : ((SchedulingView.ControlListScheduledOrder) view).getListScheduledorderToAnalizeIt()) {
                if (uniqueDate.equals(schedulingOrder.getDate())) {
                    listIndexToRemove.add(posLocList);
                }
                posLocList++;
            }
        }

        // Indexes must be removed from highest to lowest so earlier removals do not shift later ones
        Collections.sort(listIndexToRemove);
        // Indexes are collected in date order, not position order, hence the sort: [4, 1] becomes
        // [1, 4], and the loop then removes 4 and then 1.
        for (int pos = (listIndexToRemove.size() - 1); pos >= 0; pos--) {
            // Unboxing into an int makes remove pick List.remove(int index) rather than
            // remove(Object), which would search for an element equal to the Integer.
            int index = listIndexToRemove.get(pos);
            ((SchedulingView.ControlListScheduledOrder) view).getListScheduledorderToAnalizeIt().remove(index);
        }
    }

    /**
     * After a 5 ms delay, the map step runs off the main thread. It finds the first adapter
     * contact with the same name and phone and passes its contactId, or -1, to updateRBContact.
     * onNext then hands the same id to updateListContact on the main thread. A null name or phone
     * on the argument throws inside map, which goes to onError.
     */
    public void resetRadioButtons(Contact contact) {
        Observable<Integer> observable = Observable.just(contact).
                delay(5, TimeUnit.MILLISECONDS).
                map(new Function<Contact, Integer>() {
                    @Override
                    public Integer apply(Contact contact) throws Exception {
                        int indexById = -1;

                        for (Contact c : ((SchedulingView.RBContactScheduling) view).getListContactFromAdapter()) {
                            if (contact.getContactName().equals(c.getContactName()) &&
                                    contact.getContactPhone().equals(c.getContactPhone())) {
                                // The result is the contact's id field, not its position in the
                                // adapter list.
                                indexById = c.getContactId();
                                break;
                            }
                        }

                        ((SchedulingView.RBContactScheduling) view).updateRBContact(indexById);
                        return indexById;
                    }
                });

        disposableObserver = new DisposableObserver<Integer>() {
            @Override
            public void onNext(@NotNull Integer contactId) {
                ((SchedulingView.RBContactScheduling) view).updateListContact(contactId);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Failures are only logged; updateListContact is not called in that case.
                Log.e("SchedulingAddStepTwoPresenter", e.getMessage(), e);
            }

            @Override
            public void onComplete() {
                KLog.i("RX-ANDROID-RC", "onComplete");
            }
        };

        // observeOn puts onNext on the Android main thread, but updateRBContact inside map still
        // runs on the background thread.
        compositeDisposable.add(observable.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * These static bridges forward to the private handlers with an explicit target, so code in the
     * same package can drive them without a lambda bound to the presenter.
     */
    static void onMastersError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleMastersError(e);
    }

    static void onNumSchedulingsSavedError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleNumSchedulingsSavedError(e);
    }

    static void onSchedulingListContactError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleSchedulingListContactError(e);
    }

    static void onCreateSchedulingError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleCreateSchedulingError(e);
    }

    static void onSchedulingListMaterialError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleSchedulingListMaterialError(e);
    }

    static void onExistsSingleSchedulingError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleExistsSingleSchedulingError(e);
    }

    static void onRemoveMomentSchedulingError(SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleRemoveMomentSchedulingError(e);
    }

    /**
     * The raw ArrayList is passed unchecked to a typed handler; an element of the wrong type fails
     * only when it is read as a ScheduledOrder.
     */
    static void onCreateSchedulingSuccess(SchedulingAddStepTwoPresenter target, ArrayList arrayList) {
        target.handleCreateSchedulingSuccess(arrayList);
    }

    static void onMastersSuccess(SchedulingAddStepTwoPresenter target, Master master) {
        target.handleMastersSuccess(master);
    }

    static void onNumSchedulingsSavedSuccess(SchedulingAddStepTwoPresenter target, Integer value) {
        target.handleNumSchedulingsSavedSuccess(value);
    }

    static void onSchedulingListContactSuccess(SchedulingAddStepTwoPresenter target, ArrayList arrayList) {
        target.handleSchedulingListContactSuccess(arrayList);
    }

    static void onSchedulingListMaterialSuccess(SchedulingAddStepTwoPresenter target, ArrayList arrayList) {
        target.handleSchedulingListMaterialSuccess(arrayList);
    }

    static void onExistsSingleSchedulingSuccess(SchedulingAddStepTwoPresenter target, String message) {
        target.handleExistsSingleSchedulingSuccess(message);
    }

    static void onRemoveMomentSchedulingSuccess(SchedulingAddStepTwoPresenter target, String message) {
        target.handleRemoveMomentSchedulingSuccess(message);
    }

    /**
     * These two take (corr, so, target, ...), and the handler receives corr first.
     */
    static void onSaveSchedulingSuccess(int corr, ScheduledOrder so, SchedulingAddStepTwoPresenter target, String message) {
        target.handleSaveSchedulingSuccess(corr, so, message);
    }

    static void onSaveSchedulingError(int corr, ScheduledOrder so, SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleSaveSchedulingError(corr, so, e);
    }

    /**
     * The edit bridges take corr before so but swap them when calling the handler, which expects
     * so first.
     */
    static void onEditSchedulingSuccess(int corr, ScheduledOrder so, SchedulingAddStepTwoPresenter target, String message) {
        target.handleEditSchedulingSuccess(so, corr, message);
    }

    static void onEditSchedulingError(int corr, ScheduledOrder so, SchedulingAddStepTwoPresenter target, Exception e) {
        target.handleEditSchedulingError(so, corr, e);
    }
}
