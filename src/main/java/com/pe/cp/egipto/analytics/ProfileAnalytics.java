/*
 * Records profile-screen actions (viewing the profile, changing the password, editing personal
 * data, adding, deleting or viewing a company) as named analytics events. One shared instance is
 * created through getInstance, and its constructor binds the inherited analytics field to
 * FirebaseAnalytics. Each public method follows the same path: return at once when
 * DeviceUtil.isFirebaseAnalytics() is false, otherwise build a Bundle of string parameters, pass
 * it with the event name to the inherited logUserEvent, then call setUserProperties with the given
 * user. Start events store "fecha"/"hora", success events "fecha_ok"/"hora_ok", and error events
 * "fecha_error"/"hora_error".
 */
package com.pe.cp.egipto.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class ProfileAnalytics extends BaseAnalytics {

    /**
     * Static and reassigned on every getInstance call, even after the instance exists, so it holds
     * the context from the most recent call.
     */
    private static Context mContext;

    /**
     * Event names sent to logUserEvent; each action has a start name, an "_ok" name and an
     * "_error" name, except the two "mostrar_" view events, which have no result pair.
     */
    private final String FB_PROFILE_SHOW_PROFILE = "mostrar_perfil";
    private final String FB_PROFILE_UPDATE_PASSWORD = "actualizar_password";
    private final String FB_PROFILE_UPDATE_PASSWORD_OK = "actualizar_password_ok";
    private final String FB_PROFILE_UPDATE_PASSWORD_ERROR = "actualizar_password_error";
    private final String FB_PROFILE_EDIT_PERSONAL = "editar_perfil";
    private final String FB_PROFILE_EDIT_PERSONAL_OK = "editar_perfil_ok";
    private final String FB_PROFILE_EDIT_PERSONAL_ERROR = "editar_perfil_error";
    private final String FB_PROFILE_DELETE_COMPANY = "eliminar_empresa";
    private final String FB_PROFILE_DELETE_COMPANY_OK = "eliminar_empresa_ok";
    private final String FB_PROFILE_DELETE_COMPANY_ERROR = "eliminar_empresa_error";
    private final String FB_PROFILE_ADD_COMPANY = "agregar_empresa";
    private final String FB_PROFILE_ADD_COMPANY_OK = "agregar_empresa_ok";
    private final String FB_PROFILE_ADD_COMPANY_ERROR = "agregar_empresa_error";
    private final String FB_PROFILE_SHOW_COMPANY_DATA = "mostrar_informacion_empresa";

    /**
     * Volatile so that a thread skipping the synchronized block in getInstance reads a fully
     * constructed instance.
     */
    private static volatile ProfileAnalytics ourInstance;

    /**
     * Double-checked locking: only the first call constructs the instance, so only that call's
     * context reaches FirebaseAnalytics.getInstance; later contexts change only mContext.
     */
    public static ProfileAnalytics getInstance(Context context) {
        mContext = context;
        if (ourInstance == null) {
            synchronized (ProfileAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new ProfileAnalytics(context);
                }
            }
        }
        return ourInstance;
    }

    /**
     * Throws if an instance already exists, so a second construction fails instead of replacing
     * the shared one.
     */
    private ProfileAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Logs "mostrar_perfil" with the caller-supplied "origen" as its only parameter.
     */
    public void fbaProfileShowProfile(User user, String origen) {
        // With analytics disabled this returns before setUserProperties, so neither the event nor
        // the user properties are recorded.
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("origen", origen);
        logUserEvent(FB_PROFILE_SHOW_PROFILE, event);
        setUserProperties(user);
    }

    /**
     * The start event for a password change carries only the timestamp strings passed in, under
     * "fecha" and "hora".
     */
    public void fbaProfileUpdatePassword(User user, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("fecha", fecha);
        event.putString("hora", hora);
        logUserEvent(FB_PROFILE_UPDATE_PASSWORD, event);
        setUserProperties(user);
    }

    public void fbaProfileUpdatePasswordOk(User user, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        // Only "descripcion" values go through DeviceUtil.resizeEventValueToFirebase; every other
        // value is stored exactly as passed.
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_ok", fecha);
        event.putString("hora_ok", hora);
        logUserEvent(FB_PROFILE_UPDATE_PASSWORD_OK, event);
        setUserProperties(user);
    }

    /**
     * Same shape as the success event, but the timestamps use the "_error" suffixed keys.
     */
    public void fbaProfileUpdatePasswordError(User user, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_error", fecha);
        event.putString("hora_error", hora);
        logUserEvent(FB_PROFILE_UPDATE_PASSWORD_ERROR, event);
        setUserProperties(user);
    }

    /**
     * The movil argument is stored under the key "celular".
     */
    public void fbaProfileEditPersonal(User user, String nombre, String apellido, String movil, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("nombre", nombre);
        event.putString("apellido", apellido);
        event.putString("celular", movil);
        event.putString("fecha", fecha);
        event.putString("hora", hora);
        logUserEvent(FB_PROFILE_EDIT_PERSONAL, event);
        setUserProperties(user);
    }

    /**
     * Repeats the edited name, surname and mobile values alongside the description and "_ok"
     * timestamps.
     */
    public void fbaProfileEditPersonalOk(User user, String nombre, String apellido, String movil, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("nombre", nombre);
        event.putString("apellido", apellido);
        event.putString("celular", movil);
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_ok", fecha);
        event.putString("hora_ok", hora);
        logUserEvent(FB_PROFILE_EDIT_PERSONAL_OK, event);
        setUserProperties(user);
    }

    /**
     * Unlike the success event, this carries no name, surname or mobile values, only the
     * description and "_error" timestamps.
     */
    public void fbaProfileEditPersonalError(User user, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_error", fecha);
        event.putString("hora_error", hora);
        logUserEvent(FB_PROFILE_EDIT_PERSONAL_ERROR, event);
        setUserProperties(user);
    }

    /**
     * The company name is stored under "nombre_empresa", the key shared by every company event
     * here.
     */
    public void fbaProfileDeleteCompany(User user, String nombre, String ruc, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("nombre_empresa", nombre);
        event.putString("ruc", ruc);
        event.putString("fecha", fecha);
        event.putString("hora", hora);
        logUserEvent(FB_PROFILE_DELETE_COMPANY, event);
        setUserProperties(user);
    }

    /**
     * Adds "descripcion" and "_ok" timestamps to the same company name and "ruc" as the start
     * event.
     */
    public void fbaProfileDeleteCompanyOk(User user, String nombre, String ruc, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("nombre_empresa", nombre);
        event.putString("ruc", ruc);
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_ok", fecha);
        event.putString("hora_ok", hora);
        logUserEvent(FB_PROFILE_DELETE_COMPANY_OK, event);
        setUserProperties(user);
    }

    /**
     * Carries no company name or "ruc", only the description and "_error" timestamps.
     */
    public void fbaProfileDeleteCompanyError(User user, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_error", fecha);
        event.putString("hora_error", hora);
        logUserEvent(FB_PROFILE_DELETE_COMPANY_ERROR, event);
        setUserProperties(user);
    }

    public void fbaProfileAddCompany(User user, String origen, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("origen", origen);
        event.putString("fecha", fecha);
        event.putString("hora", hora);
        logUserEvent(FB_PROFILE_ADD_COMPANY, event);
        setUserProperties(user);
    }

    /**
     * The codigo argument is stored under "departamento_codigo"; "origen" is kept so success can
     * be matched to the start event's origin.
     */
    public void fbaProfileAddCompanyOk(User user, String origen, String nombre, String ruc, String codigo, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("origen", origen);
        event.putString("nombre_empresa", nombre);
        event.putString("ruc", ruc);
        event.putString("departamento_codigo", codigo);
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_ok", fecha);
        event.putString("hora_ok", hora);
        logUserEvent(FB_PROFILE_ADD_COMPANY_OK, event);
        setUserProperties(user);
    }

    /**
     * Keeps "origen" but omits the company fields that the success event carries.
     */
    public void fbaProfileAddCompanyError(User user, String origen, String descripcion, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("origen", origen);
        event.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        event.putString("fecha_error", fecha);
        event.putString("hora_error", hora);
        logUserEvent(FB_PROFILE_ADD_COMPANY_ERROR, event);
        setUserProperties(user);
    }

    /**
     * The view event passes its id and region straight through and uses the start-style
     * "fecha"/"hora" keys.
     */
    public void fbaProfileShowCompanyData(User user, String id, String nombre, String ruc, String region, String fecha, String hora) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("id", id);
        event.putString("nombre_empresa", nombre);
        event.putString("ruc", ruc);
        event.putString("region", region);
        event.putString("fecha", fecha);
        event.putString("hora", hora);
        logUserEvent(FB_PROFILE_SHOW_COMPANY_DATA, event);
        setUserProperties(user);
    }
}
