/*
 * Shared Firebase Analytics plumbing for the feature-specific analytics singletons, whose
 * constructors assign the analytics field that every logging method here dereferences. It maps
 * numeric codes to localized strings read through the application context. It logs events either
 * as given or tagged with the stored user's email. It also keeps the user properties either filled
 * from a User or set to anonimo.
 */
package com.pe.cp.egipto.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.PreferenceUtils;

public class BaseAnalytics {

    /**
     * Public and not assigned here. Each subclass constructor sets it, and a BaseAnalytics used
     * without that would throw NullPointerException when logging.
     */
    public FirebaseAnalytics analytics;

    /**
     * Codes 1, 2 and 3 each map to a string resource. Any other code yields an empty string, not
     * null.
     */
    public String convertEventType(int type) {
        switch (type) {
            case 1:
                return Pacasmayo.getContext().getString(2131951927);
            case 2:
                return Pacasmayo.getContext().getString(2131951929);
            case 3:
                return Pacasmayo.getContext().getString(2131951922);
            default:
                return "";
        }
    }

    // Localized title for a scheduling screen key
    public static String getScreenTitle(String pantalla){
        // A String switch calls equals on pantalla, so a null key throws NullPointerException,
        // while an unknown key returns an empty string.
        switch (pantalla){
            case "SCREEN_SCHEDULING_CALENDAR": {
                return Pacasmayo.getContext().getString(2131951664);
            }
            case "SCREEN_SCHEDULING_LIST": {
                return Pacasmayo.getContext().getString(2131951666);
            }
            case "SCREEN_SCHEDULING_DASHBOARD": {
                return Pacasmayo.getContext().getString(2131951665);
            }

            default:
                return "";
        }
    }

    /**
     * Only codes 2, 5, 6, 7, 8 and 9 have text. For example, 7 and 9 return the same resource and
     * 3 returns an empty string.
     */
    public static String getStatusText(int status) {
        switch (status) {
            case 2:
                return Pacasmayo.getContext().getString(2131952294);
            case 5:
                return Pacasmayo.getContext().getString(2131952292);
            case 6:
                return Pacasmayo.getContext().getString(2131952289);
            case 7:
            case 9:
                return Pacasmayo.getContext().getString(2131952291);
            case 8:
                return Pacasmayo.getContext().getString(2131952293);
            default:
                return "";
        }
    }

    /**
     * Only modes 3 and 4 are mapped; every other value falls out of the switch to the empty
     * string.
     */
    public static String getModeText(int mode) {
        switch (mode) {
            case 3:
                return Pacasmayo.getContext().getString(2131952003);
            case 4:
                return Pacasmayo.getContext().getString(2131952000);
        }
        return "";
    }

    /**
     * Supplies both the tipo_usuario event parameter and the matching user property. Types outside
     * 1 to 6 give an empty string.
     */
    public static String getUserTypeText(int userType) {
        switch (userType) {
            case 1:
                return Pacasmayo.getContext().getString(2131952501);
            case 2:
                return Pacasmayo.getContext().getString(2131952500);
            case 3:
                return Pacasmayo.getContext().getString(2131952503);
            case 4:
                return Pacasmayo.getContext().getString(2131952505);
            case 5:
                return Pacasmayo.getContext().getString(2131952504);
            case 6:
                return Pacasmayo.getContext().getString(2131952502);
            default:
                return "";
        }
    }

    // Logs an event tagged with the stored user's email, or "anonimo" when no user is stored
    public final void logUserEvent(String eventName, Bundle params) {
        // Preferences are read on every call, so the email is that of the user stored at logging
        // time, not the User the caller may hold.
        PreferenceUtils preferenceUtils = new PreferenceUtils(Pacasmayo.getContext());
        User user = preferenceUtils.readUserPreference();
        if (user != null) {
            // Overwrites any correo the caller already put in params, because the caller's Bundle
            // is modified in place.
            params.putString("correo", DeviceUtil.resizePropertyValueToFirebase(user.getEmail()));
        } else {
            params.putString("correo", "anonimo");
        }

        // The logged count includes the correo entry just added.
        KLog.i("RCS-SIZE-PARAM ", "" + params.size());
        analytics.logEvent(DeviceUtil.resizeEventKeyToFirebase(eventName), params);
    }

    /**
     * Unlike logUserEvent, adds nothing to params and does not check
     * DeviceUtil.isFirebaseAnalytics; callers do that first.
     */
    public final void logEvent(Bundle params, String eventName) {
        analytics.logEvent(DeviceUtil.resizeEventKeyToFirebase(eventName), params);
    }

    /**
     * Only these two properties are overwritten; id, tipo_usuario and the company properties keep
     * whatever value was last set.
     */
    public final void resetUserProperties() {
        analytics.setUserProperty("nombre_completo", "anonimo");
        analytics.setUserProperty("correo", "anonimo");
    }

    public final void setUserProperties(User user) {
        if (user != null) {
            analytics.setUserProperty("id", DeviceUtil.resizePropertyValueToFirebase(user.getId()));
            analytics.setUserProperty("nombre_completo", DeviceUtil.resizePropertyValueToFirebase(user.getFullName()));
            analytics.setUserProperty("correo", DeviceUtil.resizePropertyValueToFirebase(user.getEmail()));
            analytics.setUserProperty("tipo_usuario", DeviceUtil.resizePropertyValueToFirebase(getUserTypeText(user.getUserType())));
            // Company properties are written only for user types 2 and 4. For other types they are
            // left unchanged rather than cleared.
            if (user.getUserType() == 2 || user.getUserType() == 4) {
                analytics.setUserProperty("nombre_empresa", DeviceUtil.resizePropertyValueToFirebase(user.getListCorporateName()));
                analytics.setUserProperty("departamento_empresa", DeviceUtil.resizePropertyValueToFirebase(user.getListCorporateDepartment()));
            }
        } else {
            resetUserProperties();
        }
    }

    /**
     * Emits the standard screen_view event. Unlike logEvent and logUserEvent, it performs the
     * DeviceUtil.isFirebaseAnalytics check itself.
     */
    public void setEnabledCurrentScreen(@NonNull String screenName, @NonNull String screenClass) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
