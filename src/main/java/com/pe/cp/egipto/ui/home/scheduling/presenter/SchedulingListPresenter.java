/*
 * Loads scheduling data through SchedulingInteractor and turns each result or failure into calls
 * on a view that is cast, at call time, to the SchedulingView sub-interface each method needs.
 * Every load or remove method builds a success and an error callback and passes both to the
 * interactor; most view calls inside them are guarded by isViewExists. The error callbacks share
 * one rule: an ERROR_EXCEPTION_TOKEN_SERVER code forces the session closed and stops there. The
 * three list loaders reshape DataByScheduling into a flat order list, work-option chips headed by
 * an "all" entry, and dates with zero-based months. A new-scheduling event stream from
 * NewSchedulingBus is subscribed by listenCreateNewScheduling and released by
 * removeComposeDisposable.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import android.util.Log;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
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
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.bus.NewSchedulingBus;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.function.Consumer;

public class SchedulingListPresenter {

    /**
     * Shared by every callback; the object passed in must implement each SchedulingView
     * sub-interface that the called methods cast it to, or the cast throws ClassCastException.
     */
    private BaseView view;
    private SchedulingInteractor interactor;
    /**
     * Holds the subscriptions made by listenCreateNewScheduling so that removeComposeDisposable
     * can release them together.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Taken once, at construction, from the bus singleton; it is not subscribed until
     * listenCreateNewScheduling runs.
     */
    private Observable<Boolean> observableNewScheduling;

    public SchedulingListPresenter(BaseView view) {
        this.view = view;
        // The repository receives one mapper per kind of entity it converts; the interactor owns
        // it for the presenter's whole life.
        this.interactor = new SchedulingInteractor(new SchedulingRepositoryImpl(
                new MapperSchedulingByWorkEntity(),
                new MapperSchedulingWorkOptionEntity(),
                new MapperSchedulingByDateEntity(),
                new MapperSchedulingMasterEntity(),
                new MapperScheduledOrderEntity(),
                new MapperSchedulingByDateV2Entity()
        ));
        this.compositeDisposable = new CompositeDisposable();
        this.observableNewScheduling = NewSchedulingBus.getInstance().getEvents();
    }

    /**
     * Only forwards to getMastersOther, so both entry points behave the same.
     */
    public void getMasters(String unityParam) {
        getMastersOther(unityParam);
    }

    public void getMastersOther(String unityParam) {
        // Neither showLoading nor dismissLoading is called on success, so any loading indicator is
        // left to whoever started it.
        Consumer<Master> onGetMastersSuccessCallback = master -> {
            if (this.view.isViewExists()) {
                ((SchedulingView.GetMasters) this.view).mastersSuccess(master);
            }
        };

        Consumer<Exception> onGetMastersErrorCallback = throwable -> {
            this.view.dismissLoading();
            // The cause and its message must both be non-null before ErrorCodeChecker is
            // consulted; on a token error the session is closed and the mastersError message is
            // skipped. dismissLoading has already run by then in either branch.
            if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) {
                this.view.forceCloseSession();
                return;
            }
            if (this.view.isViewExists()) {
                ((SchedulingView.GetMasters) this.view).mastersError(throwable.getMessage());
            }
        };

        // The method references to accept wrap the java.util.function lambdas into the callback
        // parameters of the interactor call.
        this.interactor.getMasters(unityParam, onGetMastersSuccessCallback::accept, onGetMastersErrorCallback::accept);
    }

    /**
     * Shows no loading indicator and its success callback never dismisses one; the error callback
     * does call dismissLoading.
     */
    public void getProgrammingList(String param, String paramList) {
        Consumer<DataByScheduling> onListSchedulingByWorkAndDateSuccessCallback = dataByScheduling -> {
            if (view.isViewExists()) {
                ArrayList<GroupByWork> listGroupByWork = dataByScheduling.getListGroupByWork();
                ArrayList<GroupByDate> listGroupByDate = dataByScheduling.getListGroupByDate();

                ArrayList<WorkOption> workOptionList = new ArrayList<>();
                // The synthetic "all" chip uses the code "-9999", its label comes from the
                // all_chip string resource, and it is always the first entry, before the chips for
                // the real work groups.
                WorkOption workOptionAll = new WorkOption();
                workOptionAll.setWorkCode("-9999");
                workOptionAll.setWorkName(
                        Pacasmayo.getContext().getString(R.string.all_chip)
                );
                workOptionAll.setCheckState(false);
                workOptionList.add(workOptionAll);

                // Orders from every work group are concatenated in group order, so the view sees
                // one flat list with no grouping left in it.
                ArrayList<ScheduledOrder> scheduledOrderListAll = new ArrayList<>();
                for (GroupByWork groupByWork : listGroupByWork) {
                    WorkOption workOption = new WorkOption();
                    workOption.setWorkCode(groupByWork.getWorkCode());
                    workOption.setWorkName(groupByWork.getWorkName());
                    workOption.setCheckState(false);
                    workOptionList.add(workOption);
                    scheduledOrderListAll.addAll(groupByWork.getListScheduledOrder());
                }
                // Each view call is guarded on its own, so a view that stops existing partway
                // through simply misses the remaining calls.
                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByWorkAndDate) view).getListScheduledOrderByWork(scheduledOrderListAll);
                }

                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByWorkAndDate) view).setListWorkOption(workOptionList);
                }

                // Every GroupByDate must carry a date of three slash-separated numbers, day first;
                // otherwise split indexing or parseInt throws inside this callback.
                ArrayList<ScheduledDate> listsDatesDisable = new ArrayList<>();
                for (GroupByDate groupByDate : listGroupByDate) {
                    String[] split = groupByDate.getDate().split("/");
                    String day = split[0];
                    String month = split[1];
                    String year = split[2];
                    ScheduledDate scheduledDate = new ScheduledDate();
                    scheduledDate.setYear(Integer.parseInt(year));
                    // Calendar months are zero-based, so a month part of "03" is stored as 2 and
                    // "12" as 11.
                    scheduledDate.setMonth(Integer.parseInt(month) - 1);
                    scheduledDate.setDay(Integer.parseInt(day));
                    listsDatesDisable.add(scheduledDate);
                }

                // The view receives both the raw date groups and the parsed dates; the parsed list
                // has one entry per group, in the same order.
                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByDate) view).getListScheduledOrderByDate(listGroupByDate, listsDatesDisable);
                }

                // showView runs only when there are no work groups, after the empty lists above
                // have already been sent to the view.
                if (listGroupByWork.isEmpty()) {
                    if (view.isViewExists()) {
                        ((SchedulingView.GetListSchedulingByWorkAndDate) view).showView();
                    }
                }
            }
        };


        Consumer<Exception> onListSchedulingByWorkAndDateErrorCallback = throwable -> {
            // Same pattern as the masters error: hide loading, close the session on a token error,
            // otherwise report the message to the view.
            this.view.dismissLoading(); if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) { this.view.forceCloseSession(); return; }
            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate) view).schedulingByWorkAndByDateError(throwable.getMessage());
            }
        };


        this.interactor.getProgrammingList(
                param, paramList,
                onListSchedulingByWorkAndDateSuccessCallback::accept,
                onListSchedulingByWorkAndDateErrorCallback::accept
        );
    }

    /**
     * Unlike getProgrammingList, this shows loading before the request, dismisses it when the
     * request succeeds, and also passes fechaParam on to the interactor.
     */
    public void getProgrammingListWithArguments(String param, String paramList, String fechaParam) {
        this.view.showLoading();
        Consumer<DataByScheduling> onListSchedulingByWorkAndDateSuccessCallback = dataByScheduling -> {
            if (view.isViewExists()) {
                ArrayList<GroupByWork> listGroupByWork = dataByScheduling.getListGroupByWork();
                ArrayList<GroupByDate> listGroupByDate = dataByScheduling.getListGroupByDate();

                ArrayList<WorkOption> workOptionList = new ArrayList<>();
                WorkOption workOptionAll = new WorkOption();
                workOptionAll.setWorkCode("-9999");
                workOptionAll.setWorkName(
                        Pacasmayo.getContext().getString(R.string.all_chip)
                );
                workOptionAll.setCheckState(false);
                workOptionList.add(workOptionAll);

                ArrayList<ScheduledOrder> scheduledOrderListAll = new ArrayList<>();
                for (GroupByWork groupByWork : listGroupByWork) {
                    WorkOption workOption = new WorkOption();
                    workOption.setWorkCode(groupByWork.getWorkCode());
                    workOption.setWorkName(groupByWork.getWorkName());
                    workOption.setCheckState(false);
                    workOptionList.add(workOption);
                    ArrayList<ScheduledOrder> listScheduledOrder = groupByWork.getListScheduledOrder();
                    for (ScheduledOrder scheduledOrder : listScheduledOrder) {
                        // Each order returned by the interactor is changed in place to point back
                        // at its own group, so the view can reach the work group from a single
                        // order.
                        scheduledOrder.setGroupByWork(groupByWork);
                        scheduledOrderListAll.add(scheduledOrder);
                    }
                }
                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByWorkAndDate) view).getListScheduledOrderByWork(scheduledOrderListAll);
                }

                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByWorkAndDate) view).setListWorkOption(workOptionList);
                }

                ArrayList<ScheduledDate> listsDatesDisable = new ArrayList<>();
                for (GroupByDate groupByDate : listGroupByDate) {
                    String[] split = groupByDate.getDate().split("/");
                    String day = split[0];
                    String month = split[1];
                    String year = split[2];
                    ScheduledDate scheduledDate = new ScheduledDate();
                    scheduledDate.setYear(Integer.parseInt(year));
                    scheduledDate.setMonth(Integer.parseInt(month) - 1);
                    scheduledDate.setDay(Integer.parseInt(day));
                    listsDatesDisable.add(scheduledDate);
                }

                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByDate) view).getListScheduledOrderByDate(listGroupByDate, listsDatesDisable);
                }

                if (listGroupByWork.isEmpty()) {
                    if (view.isViewExists()) {
                        ((SchedulingView.GetListSchedulingByWorkAndDate) view).showView();
                    }
                }
            }
            // Sits outside the isViewExists block, so loading is dismissed after every success,
            // whether or not the view still exists.
            this.view.dismissLoading();
        };


        Consumer<Exception> onListSchedulingByWorkAndDateErrorCallback = throwable -> {
            this.view.dismissLoading(); if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) { this.view.forceCloseSession(); return; }
            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate) view).schedulingByWorkAndByDateError(throwable.getMessage());
            }
        };


        this.interactor.getProgrammingListWithArguments(
                param, paramList, fechaParam,
                onListSchedulingByWorkAndDateSuccessCallback::accept,
                onListSchedulingByWorkAndDateErrorCallback::accept
        );
    }

    /**
     * Reshapes the result exactly as getProgrammingList does; only the interactor call and its
     * dates argument differ.
     */
    public void getSchedulingByWorkAndByDate(String param, String dates) {
        Consumer<DataByScheduling> onGetListSchedulingByWorkAndDateSuccess = dataByScheduling -> {
            if (view.isViewExists()) {
                ArrayList<GroupByWork> listGroupByWork = dataByScheduling.getListGroupByWork();
                ArrayList<GroupByDate> listGroupByDate = dataByScheduling.getListGroupByDate();

                ArrayList<WorkOption> workOptionList = new ArrayList<>();
                WorkOption workOptionAll = new WorkOption();
                workOptionAll.setWorkCode("-9999");
                workOptionAll.setWorkName(
                        Pacasmayo.getContext().getString(R.string.all_chip)
                );
                workOptionAll.setCheckState(false);
                workOptionList.add(workOptionAll);

                ArrayList<ScheduledOrder> scheduledOrderListAll = new ArrayList<>();
                for (GroupByWork groupByWork : listGroupByWork) {
                    WorkOption workOption = new WorkOption();
                    workOption.setWorkCode(groupByWork.getWorkCode());
                    workOption.setWorkName(groupByWork.getWorkName());
                    workOption.setCheckState(false);
                    workOptionList.add(workOption);
                    // Orders are added without a back-reference to their group here, unlike in
                    // getProgrammingListWithArguments.
                    scheduledOrderListAll.addAll(groupByWork.getListScheduledOrder());
                }
                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByWorkAndDate) view).getListScheduledOrderByWork(scheduledOrderListAll);
                }

                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByWorkAndDate) view).setListWorkOption(workOptionList);
                }

                ArrayList<ScheduledDate> listsDatesDisable = new ArrayList<>();
                for (GroupByDate groupByDate : listGroupByDate) {
                    String[] split = groupByDate.getDate().split("/");
                    String day = split[0];
                    String month = split[1];
                    String year = split[2];
                    ScheduledDate scheduledDate = new ScheduledDate();
                    scheduledDate.setYear(Integer.parseInt(year));
                    scheduledDate.setMonth(Integer.parseInt(month) - 1);
                    scheduledDate.setDay(Integer.parseInt(day));
                    listsDatesDisable.add(scheduledDate);
                }

                if (view.isViewExists()) {
                    ((SchedulingView.GetListSchedulingByDate) view).getListScheduledOrderByDate(listGroupByDate, listsDatesDisable);
                }

                if (listGroupByWork.isEmpty()) {
                    if (view.isViewExists()) {
                        ((SchedulingView.GetListSchedulingByWorkAndDate) view).showView();
                    }
                }
            }
        };


        Consumer<Exception> onGetListSchedulingByWorkAndDateError = throwable -> {
            this.view.dismissLoading(); if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) { this.view.forceCloseSession(); return; }
            if (view.isViewExists()) {
                ((SchedulingView.GetListSchedulingByDate) view).schedulingByWorkAndByDateError(throwable.getMessage());
            }
        };

        this.interactor.getSchedulingByWorkAndByDate(
                param, dates,
                onGetListSchedulingByWorkAndDateSuccess::accept,
                onGetListSchedulingByWorkAndDateError::accept
        );
    }

    /**
     * Passes the interactor's WorkOption list to the view unchanged.
     */
    public void getSchedulingListWork(String param, String dates) {
        Consumer<ArrayList<WorkOption>> onGetListSchedulingWorkSuccess = groupByWorks -> {
            if (view.isViewExists()) {
                ((SchedulingView.GetListWorks) view).schedulingListWorkSuccess(groupByWorks);
            }
            // Runs after the guarded call, so loading is dismissed after every success even when
            // the view is gone.
            view.dismissLoading();
        };


        Consumer<Exception> onGetListSchedulingWorkError = throwable -> {
            this.view.dismissLoading(); if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) { this.view.forceCloseSession(); return; }
            if (view.isViewExists()) {
                ((SchedulingView.GetListWorks) view).schedulingListWorkError(throwable.getMessage());
            }
        };

        this.interactor.getSchedulingListWork(param, dates, onGetListSchedulingWorkSuccess::accept, onGetListSchedulingWorkError::accept);
    }

    /**
     * Every call adds one more subscription to the same stream, so calling it twice before
     * removeComposeDisposable delivers each event to the view twice.
     */
    public void listenCreateNewScheduling() {
        compositeDisposable.add(
                observableNewScheduling
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isNewScheduling -> {
                                    ((SchedulingView.NewScheduling) view).newScheduling(isNewScheduling);
                                },
                                throwable -> {
                                    // Stream errors are only logged; the view is not told about
                                    // them.
                                    Log.e("DocumentTypePresenter", throwable.getMessage(), throwable);
                                }
                        )
        );
    }

    /**
     * clear disposes the subscriptions but keeps the container usable, so
     * listenCreateNewScheduling can subscribe again afterwards.
     */
    public void removeComposeDisposable() {
        this.compositeDisposable.clear();
    }

    /**
     * Shows loading first; the success and error callbacks both dismiss it before they report.
     */
    public void removeMomentScheduling(String param) {
        this.view.showLoading();
        Consumer<String> onRemoveMomentSchedulingSuccess = response -> {
            this.view.dismissLoading();
            if (view.isViewExists()) {
                ((SchedulingView.RemoveMomentScheduling) view).removeMomentSchedulingSuccess(response);
            }
        };


        Consumer<Exception> onRemoveMomentSchedulingError = throwable -> {
            this.view.dismissLoading(); if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) { this.view.forceCloseSession(); return; }
            if (view.isViewExists()) {
                ((SchedulingView.RemoveMomentScheduling) view).removeMomentSchedulingError(throwable.getMessage());
            }
        };

        this.interactor.removeMomentScheduling(param, onRemoveMomentSchedulingSuccess::accept, onRemoveMomentSchedulingError::accept);
    }

    /**
     * The token check runs before the not-found check, so a token error closes the session even if
     * a not-found code is also present.
     */
    public void removeProgramming(int idProgramming, String idUsuario) {
        this.view.showLoading();
        Consumer<String> onRemoveProgrammingSuccess = response -> {
            if (view.isViewExists()) {
                ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(response);
            }
        };


        Consumer<Exception> onRemoveProgrammingError = throwable -> {
            // The same null checks as the other error callbacks guard the token lookup; this
            // callback does not call dismissLoading before it.
            if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) {
                this.view.forceCloseSession();
                return;
            }
            // A record that no longer exists on the server counts as removed
            if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_NOT_FOUND_SERVER", throwable)) {
                if (view.isViewExists()) {
                    ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(throwable.getMessage());
                }
            } else {
                if (view.isViewExists()) {
                    ((SchedulingView.RemoveScheduling) view).removeSchedulingError(throwable.getMessage());
                }
            }
        };

        this.interactor.removeProgramming(idProgramming, idUsuario, onRemoveProgrammingSuccess::accept, onRemoveProgrammingError::accept);
    }

    /**
     * Behaves like removeProgramming, but sends an id to the interactor's removeScheduling call.
     */
    public void removeScheduling(int id, String idUsuario) {
        this.view.showLoading();
        Consumer<String> onRemoveSchedulingSuccess = response -> {
            if (view.isViewExists()) {
                ((SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(response);
            }
        };


        Consumer<Exception> onRemoveSchedulingError = throwable -> {
            if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", throwable)) {
                this.view.forceCloseSession();
                return;
            }
            // A not-found code is reported through removeSchedulingSuccess, and the error's
            // message is passed where a server response would otherwise go.
            if (throwable.getCause() != null && throwable.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_NOT_FOUND_SERVER", throwable)) {
                if (view.isViewExists()) {
                    (( SchedulingView.RemoveScheduling) view).removeSchedulingSuccess(throwable.getMessage());
                }
            } else {
                if (view.isViewExists()) {
                    ((SchedulingView.RemoveScheduling) view).removeSchedulingError(throwable.getMessage());
                }
            }
        };

        this.interactor.removeScheduling(id, idUsuario, onRemoveSchedulingSuccess::accept, onRemoveSchedulingError::accept);
    }

    /**
     * Calls the target's view directly, with no isViewExists check, just as the subscription in
     * listenCreateNewScheduling does.
     */
    public static void onNewSchedulingCreated(SchedulingListPresenter target, Boolean isNewScheduling) {
        ((SchedulingView.NewScheduling) target.view).newScheduling(isNewScheduling);
    }

    /**
     * Logs with the same tag and arguments as the error handler in listenCreateNewScheduling.
     */
    public static void onSchedulingError(Throwable throwable) {
        Log.e("DocumentTypePresenter", throwable.getMessage(), throwable);
    }
}
