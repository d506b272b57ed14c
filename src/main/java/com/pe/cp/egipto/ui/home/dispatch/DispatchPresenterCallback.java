/*
 * Adapts service success and error callbacks back onto DispatchPresenter, picking the presenter
 * method by callbackId. DispatchPresenter builds pairs 0/1 for the grouped list, 2/3 for new
 * dispatch data and 4/5 for real-time updates, passing the even id as the success callback and the
 * odd id as the error callback.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;

import java.util.ArrayList;

/**
 * lambda on obtain data from service
 */
public final class DispatchPresenterCallback implements CallbackService.SuccessCallback,
        CallbackService.ErrorCallback {

    //-----------------------------------atributos-----------------------------------

    //clase + accion
    public final DispatchPresenter presenter;

    //distpacher id
    public final int callbackId;

    //------------------------constructor----------------------------------------------------------

    public DispatchPresenterCallback(DispatchPresenter dp, int codigo ) {
        callbackId = codigo;
        presenter  = dp;
    }

    /**
     * obtener datos desde el servicio + dispatch
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(Object data) {
        // Id 4 has no case and reaches default, so real-time data is cast to Dispatch; a payload
        // of another type throws ClassCastException here.
        switch (callbackId) {
            case 0:
                presenter.listGroupDispatchSuccess((ArrayList<GroupDispatch>)data);
                break;

            case 2:
                presenter.newDataDispatchSuccess((NewDataDispatch)data);
                break;

            default:
                presenter.convertListSequentially((Dispatch)data);
                break;
        }
    }

    /**
     * obtener data error
     *
     * @param throwable error
     */
    @Override
    public final void onError(Exception throwable) {
        // Only ids 1 and 3 have their own error handlers; 5 and any other id go to
        // dispatchRealTimeError.
        switch (callbackId) {
            default:
                presenter.dispatchRealTimeError(throwable);
                break;

            case 3:
                presenter.newDataDispatchError(throwable);
                break;

            case 1:
                presenter.listGroupDispatchError(throwable);
                break;
        }
    }
}
