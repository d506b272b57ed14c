package com.pe.cp.egipto.ui.home.dispatch;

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
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.bus.DispatchBus;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for dispatch lists. Callbacks cast the view to several DispatchView sub-interfaces, so
 * the view must implement each one whose callback can fire, or a ClassCastException follows.
 */
public class DispatchPresenter {

    //Vista
    private BaseView view;
    //Modelo
    private DispatchActiveInteractor interactor;

    //Observables
    private Observable<Dispatch> observable;

    //Variables globales
    private ArrayList<Dispatch> dispatchArrayList;

    //Observadores
    private CompositeDisposable compositeDisposableDispatchRT;


    /**
     * Constructor del presentador
     *
     * @param view - viewDispatch
     */
    public DispatchPresenter(BaseView view) {
        this.view = view;
        DispatchRepositoryImpl repository = new DispatchRepositoryImpl(
                new MapperDispatchEntity(),
                new MapperWorkEntity(),
                new MapperDispatchFirebaseEntity(),
                new MapperDataAnswerEntity(),
                new MapperDataSingleAnswerEntity(),
                new MapperDataDispatchEntity(),
                new MapperGroupDispatchEntity(),
                new MapperNewGroupDispatchEntity(),
                new MapperDataFilterEntity()
        );
        this.dispatchArrayList = new ArrayList<>();
        this.interactor = new DispatchActiveInteractor(repository);

        // Holds only the delayed singles started by convertListSequentially.
        this.compositeDisposableDispatchRT = new CompositeDisposable();
        this.observable = DispatchBus.getInstance().getEvents();
    }


    //-----------------------------------------CONSUMO SERVICIO--------------------------------------

    /**
     * @param codeCompany company
     * @param codeZone     zona
     * @param ownerCode    gerente
     * @param agent        agente
     * @param customer     cliente
     * @param product      producto
     */
    public void getListGroupDispatchFromFirebase(String codeCompany, String codeZone,
                                          String ownerCode, String agent,
                                          String customer, String product) {
        // Ids 0 and 1 route to listGroupDispatchSuccess and listGroupDispatchError in
        // DispatchPresenterCallback.
        this.interactor.getListGroupDispatch(codeCompany, codeZone, ownerCode, agent, customer, product,
                new DispatchPresenterCallback(this, 0),
                new DispatchPresenterCallback(this, 1));
    }

    /**
     *
     * @param id servicio
     * @param active activo / historico
     * @param work trabajo
     * @param idCompanyCategory categoria
     * @param typeDocument tipo de documento
     * @param number numero
     * @param correlative correlativo
     * @param serie nro de serie
     * @param notLoading si el LOADER ya fue ejecutado anteriormente
     */
    public void getNewDataDispatch(String id, String active, String work, String idCompanyCategory,
                            String typeDocument, String number, String correlative,
                            String serie, boolean notLoading) {

        // When notLoading is true the caller has already shown the loader; the result callbacks
        // still dismiss it either way.
        if (!notLoading)
            this.view.showLoading();

        // Ids 2 and 3 route to newDataDispatchSuccess and newDataDispatchError.
        this.interactor.getNewDataDispatch(id, active, work, idCompanyCategory, typeDocument, number,
                correlative, serie,
                new DispatchPresenterCallback(this, 2),
                new DispatchPresenterCallback(this, 3));
    }

    //----------------------------------------- PETICIONES REAL TIME -------------------------------

    /**
     * @param typeCode            tipo
     * @param listDispatchRequest listado de grupos
     */
    public void getDispatchRealTime(String typeCode, ArrayList<GroupDispatch> listDispatchRequest) {

        //obtener itinerarios en tiempo real a partir del listado de los grupos
        this.dispatchArrayList.clear();
        for (GroupDispatch group : listDispatchRequest) {
            // The list is cleared first, so only dispatches from the current groups are requested.
            this.dispatchArrayList.addAll(group.getDispatchArrayList());
        }

        // With no groups, or only empty groups, no real-time request is made.
        if (!this.dispatchArrayList.isEmpty()) {
            // Ids 4 and 5 fall to the default branches of DispatchPresenterCallback: success goes
            // to convertListSequentially, error to dispatchRealTimeError.
            this.interactor.getDispatchRealTime(typeCode, this.dispatchArrayList,
                    new DispatchPresenterCallback(this, 4),
                    new DispatchPresenterCallback(this,5));
        }

    }

    /**
     * convertir a una lista de forma secuencial
     */
    public void convertListSequentially(Dispatch dispatch) {
        //remover observadores
        removeDisposableDispatchRT();
        //esperar un segundo
        Single<String> single = Single.just("START-DISPATCHES-FRAGMENT").delay(1000, TimeUnit.MILLISECONDS);

        //observable
        DisposableSingleObserver<String> disposableObserver = new DisposableSingleObserver<String>() {
            // Each call first clears the pending delay, so a burst of events restarts the
            // one-second wait and only the last one reaches here. Events at 0, 400 and 900 ms give
            // a single run at about 1900 ms.
            @Override
            public void onSuccess(@NonNull String codeSync) {
                //limpiar array-list -> buscar itinerarios
                dispatchArrayList.clear();
                // Runs on the main thread because of observeOn below; the view must implement
                // GetGroupDispatchNoLoading.
                if (view.isViewExists())
                    ((DispatchView.GetGroupDispatchNoLoading) view).groupDispatchSuccessEnable();
            }

            @Override
            public void onError(Throwable e) {
                com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "DispatchActivePresenter", e);
            }
        };
        //composite
        compositeDisposableDispatchRT.add(single
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    //------------------------------CALLBACK DEL SERVICIO-----------------------------------------

    /**
     * listado de grupo de itinerarios - FIREBASE
     */
    void listGroupDispatchSuccess(ArrayList<GroupDispatch> listGroupDispatch) {
        // If the view is gone the result is dropped.
        if (view.isViewExists())
            ((DispatchView.GetGroupDispatchNoLoading) view).groupDispatchSuccessFromFirebase(listGroupDispatch);
    }


    void listGroupDispatchError(Exception e) {
        // A token server error with a non-null cause and cause message closes the session; any
        // other error goes to the view's data error handler. Both only when the view exists.
        if (e.getCause() != null && e.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            if (view.isViewExists())
                view.forceCloseSession();
        } else if (view.isViewExists())
            ((DispatchView.GetNewDataDispatch) view).dataDispatchError(e.getMessage());

    }


    /**
     * error de itinerarios en tiempo real
     *
     * @param e error
     */
    void dispatchRealTimeError(Exception e) {
        // Only the message is passed on, which is null if the exception has none.
        if (view.isViewExists())
            ((DispatchView.DispatchActiveFB) view).firebaseCallError(e.getMessage());
    }


    /**
     * datos de itinerarios
     */
    void newDataDispatchSuccess(NewDataDispatch dataDispatch) {
        if (view.isViewExists())
            ((DispatchView.GetNewDataDispatch) view).dataDispatchSuccess(dataDispatch);

        // Dismissed even when the view no longer exists, and even if this request did not show the
        // loader.
        this.view.dismissLoading();
    }

    void newDataDispatchError(Exception e) {
        // The loader is dismissed before choosing between session close and error message.
        this.view.dismissLoading();

        // Unlike the message branch, session close is not guarded by isViewExists.
        if (e.getCause() != null && e.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            this.view.forceCloseSession();
        else {
            if (view.isViewExists())
                ((DispatchView.GetNewDataDispatch) view).dataDispatchError(e.getMessage());
        }
    }

    /**
     * eliminar observadores
     */
    public void removeDisposableDispatchRT() {
        // clear() disposes the pending delay but keeps the composite usable, so later calls can
        // add to it again.
        this.compositeDisposableDispatchRT.clear();
    }

    //---------------------------------------FIREBASE DETENER LISTENER-------------------------
    public void stopListenerDispatchActiveFirebase() {this.interactor.stopListenerDispatchActiveFirebase();}

}
