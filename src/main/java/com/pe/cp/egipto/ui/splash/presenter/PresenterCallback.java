/*
 * Routes maintenance results back into SplashPresenter: success responses are cast to
 * GetMantenimientoResponse and errors are passed on unchanged, so one instance can serve as either
 * callback.
 */
package com.pe.cp.egipto.ui.splash.presenter;

import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.domain.callback.CallbackService;

public final class PresenterCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

        public final SplashPresenter presenter;

        public PresenterCallback(final SplashPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object response) {
            // A response of any other type throws ClassCastException here, because the raw
            // SuccessCallback delivers a plain Object.
            presenter.onMaintenanceSuccess((GetMantenimientoResponse) response);
        }

        @Override
        public void onError(Exception response) {
            presenter.onMaintenanceError(response);
        }

    }
