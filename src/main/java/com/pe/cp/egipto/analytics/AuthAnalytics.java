/*
 * Records authentication-flow events (login, sign-up steps, password recovery and token failures)
 * to Firebase Analytics through one lazily created instance. Every public method first returns
 * early when DeviceUtil.isFirebaseAnalytics() is false, then fills a Bundle and hands it to the
 * BaseAnalytics helpers. Events raised before a user is known go through logEvent and are followed
 * by resetUserProperties, so the name and email user properties fall back to anonimo. Successful
 * login and the token errors go through logUserEvent and then setUserProperties with the given
 * user.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.viewModel.UserModel;
import com.pe.cp.egipto.util.DeviceUtil;

public class AuthAnalytics extends BaseAnalytics {

    /**
     * BaseAnalytics passes each of these event names through DeviceUtil.resizeEventKeyToFirebase
     * before logging.
     */
    private final String FB_AUTH_DO_LOGIN = "hacer_login";
    private final String FB_AUTH_LOGIN_OK = "finalizar_login_ok";
    private final String FB_AUTH_LOGIN_ERROR = "finalizar_login_error";
    private final String FB_AUTH_DO_SIGNUP = "iniciar_registro";
    private final String FB_AUTH_SIGNUP_PERSONAL_OK = "registro_datos_personales_ok";
    private final String FB_AUTH_SIGNUP_COMPANY_OK = "registro_datos_de_empresa_ok";
    private final String FB_AUTH_SIGNUP_OK = "finalizar_registro_ok";
    private final String FB_AUTH_SIGNUP_ERROR = "finalizar_registro_error";
    private final String FB_AUTH_RECOVER_PASSWORD_OK = "recuperar_clave_ok";
    private final String FB_AUTH_RECOVER_PASSWORD_ERROR = "recuperar_clave_error";

    /**
     * Unlike the login and sign-up events, token failure events are logged with the stored user's
     * email and are followed by setUserProperties.
     */
    private final String FB_AUTH_TOKEN_PROFESIONAL_ERROR = "token_profesional_error";
    private final String FB_AUTH_TOKEN_DEVICE_EGIPTO_ERROR = "token_egipto_dispositivo_error";
    private final String FB_AUTH_TOKEN_FIREBASE_AUTH_ERROR = "token_firebase_auth_error";

    @SuppressLint({"StaticFieldLeak"})
    private static Context mContext;
    /**
     * volatile lets the unlocked read in getInstance see a fully constructed object once the field
     * is non-null.
     */
    private static volatile AuthAnalytics ourInstance;

    /**
     * Refuses to build a second object once ourInstance is set. getInstance only calls it while
     * ourInstance is still null and it holds the class lock.
     */
    private AuthAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Double-checked locking: the outer check skips the lock after creation, and the inner check
     * stops two racing threads from both constructing. Only the context of the call that creates
     * the instance reaches FirebaseAnalytics.getInstance; later contexts are ignored.
     */
    public static AuthAnalytics getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (AuthAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new AuthAnalytics(context);
                }
            }
        }
        return ourInstance;
    }

    /**
     * Logs the attempt with the typed email, then resets user properties to anonimo because no
     * user is authenticated yet.
     */
    public void fbaAuthDoLogin(String correo) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("correo", correo);
        logEvent(params, FB_AUTH_DO_LOGIN);
        resetUserProperties();
    }

    /**
     * codError is stored under motivo and the description is passed through
     * DeviceUtil.resizeEventValueToFirebase. User properties are reset, as for every pre-login
     * event.
     */
    public void fbaAuthLoginError(String codError, String correo, String descripcion) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("motivo", codError);
        params.putString("correo", correo);
        params.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        logEvent(params, FB_AUTH_LOGIN_ERROR);
        resetUserProperties();
    }

    /**
     * user must be non-null, because its getters run before setUserProperties, so that method's
     * null branch is never reached from here. tipo_usuario holds the text from getUserTypeText,
     * which is empty for types outside 1 to 6.
     */
    public void fbaAuthLoginOk(User user) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("id", user.getId());
        params.putString("nombre_completo", user.getFullName());
        params.putString("correo", user.getEmail());
        params.putString("tipo_usuario", getUserTypeText(user.getUserType()));
        // logUserEvent replaces the correo put above with the email of the user stored in
        // preferences, or with anonimo when none is stored yet.
        logUserEvent(FB_AUTH_LOGIN_OK, params);
        setUserProperties(user);
    }

    public void fbaAuthRecoverPasswordError(String correo, String codError, String descripcion) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("correo", correo);
        params.putString("motivo", codError);
        params.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        logEvent(params, FB_AUTH_RECOVER_PASSWORD_ERROR);
        resetUserProperties();
    }

    /**
     * Sends an empty Bundle, so the event name alone records the success.
     */
    public void fbaAuthRecoverPasswordOk() {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        logEvent(new Bundle(), FB_AUTH_RECOVER_PASSWORD_OK);
        resetUserProperties();
    }

    /**
     * Sends only the company fields: fbaAuthSignUpPersonalOk sends the personal ones, and
     * fbaAuthSignUpOk and fbaAuthSignUpError send both sets. userModel must be non-null.
     */
    public void fbaAuthSignUpCompanyOk(UserModel userModel) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("ruc", userModel.getRuc());
        params.putString("razon_social", userModel.getCorporateName());
        params.putString("direccion", userModel.getAddress());
        params.putString("region", userModel.getRegion());
        params.putString("provincia", userModel.getProvince());
        params.putString("distrito", userModel.getDistrict());
        logEvent(params, FB_AUTH_SIGNUP_COMPANY_OK);
        resetUserProperties();
    }

    /**
     * Sends the full personal and company field set plus motivo and the resized description.
     * userModel must be non-null.
     */
    public void fbaAuthSignUpError(UserModel userModel, String codError, String descripcion) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("nombre", userModel.getName());
        params.putString("apellido", userModel.getLastName());
        params.putString("correo", userModel.getEmail());
        params.putString("celular", userModel.getNumberPhone());
        params.putString("ruc", userModel.getRuc());
        params.putString("razon_social", userModel.getCorporateName());
        params.putString("direccion", userModel.getAddress());
        params.putString("region", userModel.getRegion());
        params.putString("provincia", userModel.getProvince());
        params.putString("distrito", userModel.getDistrict());
        params.putString("motivo", codError);
        params.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        logEvent(params, FB_AUTH_SIGNUP_ERROR);
        resetUserProperties();
    }

    /**
     * Same ten fields as fbaAuthSignUpError but without motivo and descripcion, logged without the
     * stored-user email.
     */
    public void fbaAuthSignUpOk(UserModel userModel) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("nombre", userModel.getName());
        params.putString("apellido", userModel.getLastName());
        params.putString("correo", userModel.getEmail());
        params.putString("celular", userModel.getNumberPhone());
        params.putString("ruc", userModel.getRuc());
        params.putString("razon_social", userModel.getCorporateName());
        params.putString("direccion", userModel.getAddress());
        params.putString("region", userModel.getRegion());
        params.putString("provincia", userModel.getProvince());
        params.putString("distrito", userModel.getDistrict());
        logEvent(params, FB_AUTH_SIGNUP_OK);
        resetUserProperties();
    }

    public void fbaAuthDoSignUp() {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        logEvent(new Bundle(), FB_AUTH_DO_SIGNUP);
        resetUserProperties();
    }

    public void fbaAuthSignUpPersonalOk(UserModel userModel) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("nombre", userModel.getName());
        params.putString("apellido", userModel.getLastName());
        params.putString("correo", userModel.getEmail());
        params.putString("celular", userModel.getNumberPhone());
        logEvent(params, FB_AUTH_SIGNUP_PERSONAL_OK);
        resetUserProperties();
    }

    /**
     * Token error events add the app version code as an int and attach the given user through
     * setUserProperties. A null user does not stop the event; the properties are reset to anonimo
     * instead.
     */
    public void fbaAuthTokenProfesionalError(User user, String operacion, String fecha) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("correo", operacion);
        params.putString("fecha", fecha);
        params.putInt("version", DeviceUtil.getVersionCode());

        logUserEvent(FB_AUTH_TOKEN_PROFESIONAL_ERROR, params);
        setUserProperties(user);
    }

    /**
     * Same bundle layout and user handling as fbaAuthTokenProfesionalError, logged under the
     * device token event name.
     */
    public void fbaAuthTokenDeviceEgiptoError(User user, String operacion, String fecha) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("correo", operacion);
        params.putString("fecha", fecha);
        params.putInt("version", DeviceUtil.getVersionCode());

        logUserEvent(FB_AUTH_TOKEN_DEVICE_EGIPTO_ERROR, params);
        setUserProperties(user);
    }

    /**
     * Same bundle layout and user handling as fbaAuthTokenProfesionalError, logged under the
     * Firebase Auth token event name.
     */
    public void fbaAuthTokenFirebaseAuthError(User user, String operacion, String fecha) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("correo", operacion);
        params.putString("fecha", fecha);
        params.putInt("version", DeviceUtil.getVersionCode());

        logUserEvent(FB_AUTH_TOKEN_FIREBASE_AUTH_ERROR, params);
        setUserProperties(user);
    }
}
