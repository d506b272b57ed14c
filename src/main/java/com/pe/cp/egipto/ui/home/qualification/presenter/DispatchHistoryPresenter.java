/*
 * Handles the dispatch history screen. It requests work suggestions by text and location and
 * dispatch lists by date range and grouping, and it forwards DispatchBus refresh events for a
 * shared dispatch. Requests go through the interactor together with DispatchHistoryCallback
 * objects. The static handlers receive the presenter explicitly and cast its view to
 * DispatchSearchWork, DispatchList or ShareDispatch, so the view must implement whichever
 * interface a call uses. Bus subscriptions live in the public compositeDisposable until
 * removeDisposable clears it.
 */
package com.pe.cp.egipto.ui.home.qualification.presenter;

import android.util.Log;

import com.pe.cp.egipto.data.mapper.MapperDataAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDataDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperDataSingleAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperNewGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDispatchFirebaseEntity;
import com.pe.cp.egipto.data.repository.dispatch.DispatchRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DispatchHistoryInteractor;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class DispatchHistoryPresenter {

    private BaseView view;

    private DispatchHistoryInteractor interactor;

    private Observable<Dispatch> observable;

    /**
     * Public, so code outside the presenter can add to or clear these subscriptions directly.
     */
    public CompositeDisposable compositeDisposable;

    public DispatchHistoryPresenter(BaseView view) {
        this.view = view;
        // The repository and all its mappers are built here rather than passed in, as in
        // DispatchActivePresenter.
        DispatchRepositoryImpl repository = new DispatchRepositoryImpl(new MapperDispatchEntity(),
                new MapperWorkEntity(),
                new MapperDispatchFirebaseEntity(),
                new MapperDataAnswerEntity(),
                new MapperDataSingleAnswerEntity(),
                new MapperDataDispatchEntity(),
                new MapperGroupDispatchEntity(),
                new MapperNewGroupDispatchEntity(),
                new MapperDataFilterEntity()
        );
        interactor = new DispatchHistoryInteractor(repository);
        observable = DispatchBus.getInstance().getEvents();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Suggestions show no loading indicator, so their handlers never dismiss one.
     */
    public void getListSuggest(String value, String lat, String lon) {
        interactor.getListSuggest(value, lat, lon,
                new DispatchHistoryCallback(this, 0),
                new DispatchHistoryCallback(this, 1));
    }

    static void onListSuggestSuccess(DispatchHistoryPresenter presenter, ArrayList listWorks) {
        ((DispatchView.DispatchSearchWork) presenter.view).getListWorkSuccess(listWorks);
    }

    static void onListSuggestError(DispatchHistoryPresenter presenter, Exception error) {
        // The token error closes the session. Any other error goes to the view without the
        // isViewExists check used in onListDispatchError.
        if (error.getCause() != null && error.getCause().getMessage() != null &&
                error.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER")) {
            presenter.view.forceCloseSession();
        } else {
            ((DispatchView.DispatchSearchWork) presenter.view).getListWorkError(error.getMessage());
        }
    }

    public void getListDispatch(String dateFrom,
                                String dateTo,
                                String parametersGroup,
                                String parametersGroupValue,
                                String idSearch,
                                String pageKey) {
        // The loading indicator is dismissed in onListDispatchSuccess or onListDispatchError.
        view.showLoading();
        interactor.getListDispatch(dateFrom, dateTo, parametersGroup, parametersGroupValue, idSearch, pageKey,
                new DispatchHistoryCallback(this, 2),
                new DispatchHistoryCallback(this, 2));
    }

    /**
     * Passes null as the position, because history lists have no first-"A" row to mark. Unlike the
     * error path, there is no isViewExists check.
     */
    static void onListDispatchSuccess(DispatchHistoryPresenter presenter, ArrayList dispatchList) {
        ((DispatchView.DispatchList) presenter.view).listDispatchSuccess(dispatchList, null);
        presenter.view.dismissLoading();
    }

    static void onListDispatchError(DispatchHistoryPresenter presenter, Exception error) {
        // Loading is dismissed before the error is classified, so both the session-close and
        // message paths leave it hidden.
        presenter.view.dismissLoading();
        if (error.getCause() != null && error.getCause().getMessage() != null &&
                error.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER")) {
            presenter.view.forceCloseSession();
        } else {
            if (presenter.view.isViewExists())
                ((DispatchView.DispatchList) presenter.view).listDispatchError(error.getMessage());
        }
    }

    /**
     * Forwards straight to the ShareDispatch view, with no isViewExists check.
     */
    public static void onSingleDispatchRefreshed(DispatchHistoryPresenter presenter, Dispatch dispatch) {
        ((DispatchView.ShareDispatch) presenter.view).onRefreshShareDispatch(dispatch);
    }

    public static void onHistoryError(Throwable throwable) {
        Log.e("DispatchHistoryPresenter", throwable.getMessage(), throwable);
    }

    public void refreshSingleDispatch() {
        // Each bus event reaches the view on the main thread. Every call adds another
        // subscription, so repeated calls deliver each event more than once until removeDisposable
        // runs.
        compositeDisposable.add(this.observable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d ->
                        ((DispatchView.ShareDispatch) view).onRefreshShareDispatch(d), throwable -> {
                    Log.e("DispatchHistoryPresenter", throwable.getMessage(), throwable);
                }));
    }


    public void removeDisposable() {
        // clear disposes the subscriptions but keeps the container usable for a later
        // refreshSingleDispatch.
        compositeDisposable.clear();
    }
}
