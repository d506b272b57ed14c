/*
 * Loads the active dispatch list through the interactor and keeps the view's list in step with
 * real-time dispatch updates. Incoming updates are buffered in listDispatchesFirebase. After 800
 * ms with no new update, the buffered updates are replayed in arrival order through
 * controlDispatchFromFirebase. That method matches rows by dispatch id and updates, moves or
 * removes them through the view, and the batch ends with saveItems. The view is cast to several
 * DispatchView interfaces depending on the call, so it must implement each one that is used. Two
 * CompositeDisposables keep the batch timer and the bus subscription apart, so each can be cleared
 * on its own.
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
import com.pe.cp.egipto.domain.interactor.DispatchActiveInteractor;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class DispatchActivePresenter {

    private BaseView view;

    private DispatchActiveInteractor interactor;

    /**
     * Holds at most the pending batch timer, because convertListSequentially clears it before
     * adding a new one.
     */
    private CompositeDisposable compositeDisposableDispatchRT;

    /**
     * Holds the DispatchBus subscriptions added by refreshSingleDispatch.
     */
    private CompositeDisposable compositeDisposableQualification;

    /**
     * Real-time updates received but not yet applied to the view's list; emptied after each batch.
     */
    private ArrayList<Dispatch> listDispatchesFirebase;

    /**
     * Event stream taken once from the DispatchBus singleton; it is subscribed only in
     * refreshSingleDispatch.
     */
    private Observable<Dispatch> observable;

    public DispatchActivePresenter(BaseView view) {
        this.view = view;
        // The repository and all its mappers are built here rather than passed in, so each
        // presenter owns its own instances.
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
        listDispatchesFirebase = new ArrayList<>();
        interactor = new DispatchActiveInteractor(repository);
        compositeDisposableDispatchRT = new CompositeDisposable();
        compositeDisposableQualification = new CompositeDisposable();
        observable = DispatchBus.getInstance().getEvents();
    }

    public void getListDispatch(String dateFrom,
                                String dateTo,
                                String parametersGroup,
                                String parametersGroupValue,
                                String idSearch,
                                String pageKey) {
        // The matching dismissLoading happens in onListDispatchSuccess or onListDispatchError.
        view.showLoading();
        interactor.getListDispatch(dateFrom, dateTo, parametersGroup, parametersGroupValue, idSearch, pageKey,
                new DispatchActiveCallback(this, 0),
                new DispatchActiveCallback(this, 1));
    }

    /**
     * The result goes to the view with the index of the first dispatch whose state code is "A", or
     * 0 when none matches or the list is empty. For example, the states [B, B, A, A] give position
     * 2.
     */
    static void onListDispatchSuccess(DispatchActivePresenter presenter, ArrayList<Dispatch> dispatchList) {
        int position = 0;
        for (int i = 0; i < dispatchList.size(); i++) {
            if (dispatchList.get(i).getStateCode().equals("A")) {
                position = i;
                break;
            }
        }
        if (presenter.view.isViewExists())
            ((DispatchView.DispatchList) presenter.view).listDispatchSuccess(dispatchList, position);
        // Loading is dismissed even when the view no longer exists, unlike the list update above.
        presenter.view.dismissLoading();
    }

    static void onListDispatchError(DispatchActivePresenter presenter, Exception error) {
        presenter.view.dismissLoading();
        // Only an error whose cause message equals "ERROR_EXCEPTION_TOKEN_SERVER" closes the
        // session, and this happens without the isViewExists check. A null cause or null message
        // falls through to the plain error display.
        if (error.getCause() != null && error.getCause().getMessage() != null &&
                error.getCause().getMessage().equals("ERROR_EXCEPTION_TOKEN_SERVER")) {
            presenter.view.forceCloseSession();
        } else {
            if (presenter.view.isViewExists())
                ((DispatchView.DispatchList) presenter.view).listDispatchError(error.getMessage());
        }
    }

    public void getListDispatchSwipe(String dateFrom,
                                     String dateTo,
                                     String parametersGroup,
                                     String parametersGroupValue,
                                     String idSearch,
                                     String pageKey) {
        // Swipe refresh shows no loading indicator. Its errors reuse onListDispatchError, which
        // still calls dismissLoading and checks for the token error.
        interactor.getListDispatch(dateFrom, dateTo, parametersGroup, parametersGroupValue, idSearch, pageKey,
                new DispatchActiveCallback(this, 2),
                new DispatchActiveCallback(this, 3));
    }

    /**
     * Uses the same first-"A" search as onListDispatchSuccess, but reports to the swipe interface
     * and does not touch the loading indicator.
     */
    static void onListDispatchSwipeSuccess(DispatchActivePresenter presenter, ArrayList<Dispatch> dispatchList) {
        int position = 0;
        for (int i = 0; i < dispatchList.size(); i++) {
            if (dispatchList.get(i).getStateCode().equals("A")) {
                position = i;
                break;
            }
        }
        if (presenter.view.isViewExists())
            ((DispatchView.DispatchActiveListSwipe) presenter.view).listDispatchSwipeSuccess(dispatchList, position);
    }

    static void onListDispatchSwipeError(DispatchActivePresenter presenter, Exception error) {
        onListDispatchError(presenter, error);
    }

    public void getDispatchRealTime(String workId, ArrayList<Dispatch> listDispatch) {
        interactor.getDispatchRealTime(workId, listDispatch,
                new DispatchActiveCallback(this, 4),
                new DispatchActiveCallback(this, 4));
    }

    /**
     * Each real-time dispatch goes into the batching buffer rather than straight to the view.
     */
    static void onDispatchRealTime(DispatchActivePresenter presenter, Dispatch dispatch) {
        presenter.convertListSequentially(dispatch);
    }

    static void onDispatchRealTimeError(DispatchActivePresenter presenter, Exception error) {
        if (presenter.view.isViewExists())
            ((DispatchView.DispatchActiveFB) presenter.view).firebaseCallError(error.getMessage());
    }


    public void controlDispatchFromFirebase(Dispatch dispatch) {

        // Works on the list the view currently holds, so every change below is made directly on
        // the rows being shown.
        ArrayList<Dispatch> listDispatches = ((DispatchView.DispatchActiveFB) view).getItems();

        if (dispatch != null) {

            // The loop does not stop at the first match, so every row with the same dispatch id is
            // handled.
            for (int i = 0; i < listDispatches.size(); i++) {

                Dispatch dispatchItem = listDispatches.get(i);

                if (dispatchItem.getDispatchId().equals(dispatch.getDispatchId())) {

                    // Incoming state codes other than "B", "A" and "C" leave the row untouched.
                    switch (dispatch.getStateCode()) {

                        case "B":
                            if (dispatchItem.getStateCode().equals("B")) {
                                // A row already in "B" gets a full update only when the incoming
                                // dispatched volume is larger. For example, stored 10 and incoming
                                // 12 calls updateTotalItem; stored 12 and incoming 12 refreshes
                                // only the survey.
                                if (dispatchItem.getDispatchedVolume().compareTo(dispatch.getDispatchedVolume()) < 0) {
                                    updateTotalItem(dispatch, dispatchItem, i);
                                } else {
                                    updateSurveyItem(dispatch, dispatchItem, i, true);
                                }
                            } else if (dispatchItem.getStateCode().equals("A")) {

                                // A row changing from "A" to "B" moves to where the "A" block
                                // starts. The block then starts one row later, which is why the
                                // stored position is incremented.
                                int firstItemAPosition = ((DispatchView.DispatchActiveFB) view).getPositionFirstItemA();
                                moveTotalItem(dispatch, dispatchItem, i, firstItemAPosition);
                                ((DispatchView.DispatchActiveFB) view).setPositionFirstItemA(++firstItemAPosition);
                            }
                            break;
                        case "A":

                            if (dispatchItem.getStateCode().equals("A")) {
                                // When hour, date without year and volume all match, only the
                                // survey can differ. Otherwise those three fields are copied over.
                                // Rows not in "A" are ignored.
                                if (dispatchItem.getHourDispatch().equals(dispatch.getHourDispatch()) &&
                                        dispatchItem.getDateDispatchWithoutYear().equals(dispatch.getDateDispatchWithoutYear()) &&
                                        dispatchItem.getVolume().equals(dispatch.getVolume())
                                ) {
                                    updateSurveyItem(dispatch, dispatchItem, i, true);
                                } else {
                                    updatePartItem(dispatch, dispatchItem, i);

                                }
                            }
                            break;
                        case "C":
                            // Removing a "B" row shifts the "A" block up by one. The marker is
                            // decremented only while it is above 0, so it never becomes negative.
                            // The row is removed whatever its state.
                            if (dispatchItem.getStateCode().equals("B")) {
                                int secondItemAPosition = ((DispatchView.DispatchActiveFB) view).getPositionFirstItemA();
                                if (secondItemAPosition > 0) {
                                    ((DispatchView.DispatchActiveFB) view).setPositionFirstItemA(--secondItemAPosition);
                                }
                            }
                            removeTotalItem(i);
                            break;
                    }
                }
            }
        }
    }


    /**
     * The survey is merged with save set to false, so the view receives a single update for this
     * row.
     */
    public void updatePartItem(Dispatch dispatchFirebase, Dispatch dispatchItem, int position) {
        dispatchItem.setVolume(dispatchFirebase.getVolume());
        dispatchItem.setDateDispatchWithoutYear(dispatchFirebase.getDateDispatchWithoutYear());
        dispatchItem.setHourDispatch(dispatchFirebase.getHourDispatch());
        updateSurveyItem(dispatchFirebase, dispatchItem, position, false);
        ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchItem, position);
    }

    /**
     * Copies the volume fields and the state, then pushes one view update. Survey merging does not
     * trigger a second update.
     */
    public void updateTotalItem(Dispatch dispatchFirebase, Dispatch dispatchItem, int position) {
        dispatchItem.setVolume(dispatchFirebase.getVolume());
        dispatchItem.setDispatchedVolume(dispatchFirebase.getDispatchedVolume());
        dispatchItem.setVolumeUnit(dispatchFirebase.getVolumeUnit());
        dispatchItem.setState(dispatchFirebase.getState());
        dispatchItem.setStateCode(dispatchFirebase.getStateCode());
        updateSurveyItem(dispatchFirebase, dispatchItem, position, false);
        ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchItem, position);
    }

    /**
     * The survey is replaced only when the incoming one is non-null and either the row has none or
     * the incoming updatedAt is strictly later. For example, stored 1000 ms and incoming 1500 ms
     * replaces it; equal values, or either timestamp failing to convert to a value, keep the old
     * survey.
     */
    private void updateSurveyItem(Dispatch dispatchFirebase, Dispatch dispatchItem, int position, boolean save) {

        if (dispatchFirebase.getSurvey() != null) {
            if (dispatchItem.getSurvey() != null) {
                Long milliSecondsRealTime = DeviceUtil.convertDateToMilliseconds(dispatchFirebase.getSurvey().getUpdatedAt());
                Long milliSecondsFromList = DeviceUtil.convertDateToMilliseconds(dispatchItem.getSurvey().getUpdatedAt());

                if (milliSecondsRealTime == null || milliSecondsFromList == null
                        || milliSecondsFromList >= milliSecondsRealTime) {
                    return;
                }
            }
            dispatchItem.setSurvey(dispatchFirebase.getSurvey());
            // Callers that update the view themselves pass false, so the row is not pushed twice.
            if (save) {
                ((DispatchView.DispatchActiveFB) view).updateItemFromView(dispatchItem, position);
            }
        }

    }


    /**
     * Copies the same fields as updateTotalItem, but asks the view to move the row from position
     * to positionToMove instead of updating it in place.
     */
    public void moveTotalItem(Dispatch dispatchFirebase, Dispatch dispatchItem, int position, int positionToMove) {
        dispatchItem.setVolume(dispatchFirebase.getVolume());
        dispatchItem.setDispatchedVolume(dispatchFirebase.getDispatchedVolume());
        dispatchItem.setVolumeUnit(dispatchFirebase.getVolumeUnit());
        dispatchItem.setState(dispatchFirebase.getState());
        dispatchItem.setStateCode(dispatchFirebase.getStateCode());
        updateSurveyItem(dispatchFirebase, dispatchItem, position, false);
        ((DispatchView.DispatchActiveFB) view).moveItemFromView(dispatchItem, position, positionToMove);
    }


    public void clearListDispatchesFirebase() {
        listDispatchesFirebase.clear();
    }

    public void removeTotalItem(int position) {
        ((DispatchView.DispatchActiveFB) view).removeItemFromView(position);
    }


    /**
     * Each call appends the update and restarts the 800 ms timer, so a batch runs only after 800
     * ms without new updates. For example, updates at 0, 300 and 600 ms produce one batch of three
     * at about 1400 ms.
     */
    public void convertListSequentially(Dispatch dispatchFirebase) {
        KLog.i("RX-CONTROL-D-SIZE-INIT ", "" + listDispatchesFirebase.size());
        listDispatchesFirebase.add(dispatchFirebase);

        // Restart the delay so updates arriving close together are processed as one batch
        removeDisposableDispatchRT();
        // The emitted string only drives the timer; onSuccess ignores it.
        Single<String> dispatchesSingle = Single.just("START-DISPATCHES-FRAGMENT").delay(800, TimeUnit.MILLISECONDS);
        DisposableSingleObserver<String> disposableSingleObserver =
                new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String token) {

                        // Iterates over a shallow copy so that an update appended to the buffer
                        // during the loop cannot disturb the iteration.
                        ArrayList<Dispatch> listAux = (ArrayList<Dispatch>) listDispatchesFirebase.clone();
                        KLog.i("RX-CONTROL-D ", System.currentTimeMillis() + "");
                        KLog.i("RX-CONTROL-D-SIZE ", listAux.size() + "");
                        for (Dispatch dispatch : listAux) {
                            controlDispatchFromFirebase(dispatch);
                        }

                        ((DispatchView.DispatchActiveFB) view).saveItems();
                        // Clearing after saveItems leaves the buffer empty for the next batch.
                        clearListDispatchesFirebase();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("DispatchActivePresenter", e.getMessage(), e);
                    }
                };
        // Results are observed on the Android main thread, so the view calls in onSuccess run
        // there.
        compositeDisposableDispatchRT.add(dispatchesSingle
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableSingleObserver));
    }

    /**
     * Forwards straight to the ShareDispatch view, with no isViewExists check.
     */
    public static void onSingleDispatchRefreshed(DispatchActivePresenter presenter, Dispatch dispatch) {
        ((DispatchView.ShareDispatch) presenter.view).onRefreshShareDispatch(dispatch);
    }

    public static void onDispatchError(Throwable throwable) {
        Log.e("DispatchActivePresenter", throwable.getMessage(), throwable);
    }

    /**
     * Each bus event is passed to the view on the main thread until removeDisposableQualification
     * is called. Calling this method twice adds a second subscription, so every event then reaches
     * the view twice.
     */
    public void refreshSingleDispatch() {
        compositeDisposableQualification.add(this.observable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> ((DispatchView.ShareDispatch) view).onRefreshShareDispatch(d),
                        throwable -> {
                            Log.e("DispatchActivePresenter", throwable.getMessage(), throwable);
                        }));
    }

    public void stopListenerDispatchActiveFirebase(){
        // Stops the real-time listener only. A pending batch timer is cancelled separately by
        // removeDisposableDispatchRT.
        interactor.stopListenerDispatchActiveFirebase();
    }

    public void removeDisposableQualification() {
        // clear disposes the current subscriptions but keeps the container usable, so
        // refreshSingleDispatch can subscribe again.
        compositeDisposableQualification.clear();
    }

    /**
     * Cancels a pending batch timer. Updates already buffered stay in listDispatchesFirebase.
     */
    public void removeDisposableDispatchRT(){compositeDisposableDispatchRT.clear();}
}
