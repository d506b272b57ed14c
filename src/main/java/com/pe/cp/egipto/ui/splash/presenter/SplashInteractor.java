/*
 * Sits between the presenter and SplashRepository and forwards maintenance requests unchanged, so
 * callbacks reach the presenter exactly as the repository delivers them.
 */
package com.pe.cp.egipto.ui.splash.presenter;

import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class SplashInteractor {

    private SplashRepository splashRepository;

    public SplashInteractor(SplashRepository splashRepository) {

        this.splashRepository = splashRepository;
    }


    public void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> success, CallbackService.ErrorCallback error) {

        splashRepository.getMantenimiento(success, error);

    }

}
