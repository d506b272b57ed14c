/*
 * Declares two remote calls, getAtributosEnSplash, which needs a token, and getMantenimiento,
 * which needs none, and both report through callbacks.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.GetMisAtributosResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface ISplashDataSource {
    /**
     * This nested type has the same simple name as IUserDataSource.IRemoteUserSource, so code that
     * uses both must qualify one of them by its outer interface.
     */
    interface IRemoteUserSource {
        void getAtributosEnSplash(String token,
                                  CallbackService.SuccessCallback<GetMisAtributosResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> successCallback, CallbackService.ErrorCallback errorCallback);
    }
}
