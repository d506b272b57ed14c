/*
 * Groups the screen contracts for authentication and the maintenance check. Every nested interface
 * extends BaseView, so an implementer also supplies the loading, session-close, existence and
 * Context hooks. Most of them pair an error method that takes a message String with a success
 * method that takes the result.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.data.entity.mantenimiento.Mantenimiento;
import com.pe.cp.egipto.domain.model.User;

public interface AuthView {

    interface LogIn extends BaseView {

        void logInError (String message);

        /**
         * Success hands over the User, the auth token String, a further String passed as el, and a
         * boolean named newTokenDevice.
         */
        void logInSuccess (User user, String authToken, String el, boolean newTokenDevice);

        void sendEventTokenProfesional(User user);

    }

    interface RecoveryPassword extends BaseView {

        void recoverPasswordError (String message);

        void recoverPasswordSuccess (String message);

    }

    interface RecoveryTokenDevice extends BaseView {

        void recoveryTokenDeviceEgiptoError(String message);

        void recoveryTokenDeviceEgiptoSuccess(String data);

    }

    interface SendTokens extends BaseView {

        void sendTokensError(String message);

        void sendTokensSuccess (String message);

    }

    interface RefreshTokenAuth extends BaseView {

        void refreshTokenAuthError(String message);

        /**
         * Success takes no arguments; only the error path carries a message.
         */
        void refreshTokenAuthSuccess ();

    }

    interface GetMantenimientoView extends BaseView {
        void onMantenimientoError(String message);
        void onMantenimientoSuccess(Mantenimiento mantenimiento);
    }
}
