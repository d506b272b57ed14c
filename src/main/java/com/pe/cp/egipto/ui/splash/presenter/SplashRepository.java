/*
 * Contract for fetching maintenance status, which reports its outcome through the success or error
 * callback.
 */
package com.pe.cp.egipto.ui.splash.presenter;

import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface SplashRepository {
    void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> success, CallbackService.ErrorCallback error);
}
