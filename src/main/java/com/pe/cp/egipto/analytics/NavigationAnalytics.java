/*
 * Records two dashboard events, home shown and session closed, each carrying the caller's origin
 * string, through one lazily created instance that holds a FirebaseAnalytics handle. Both methods
 * skip all work when DeviceUtil.isFirebaseAnalytics() is false. Otherwise they log the event via
 * the inherited logUserEvent and then pass the user to setUserProperties.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class NavigationAnalytics extends BaseAnalytics {

    @SuppressLint("StaticFieldLeak")
    private volatile static NavigationAnalytics ourInstance;

    private static          Context             mContext;

    private final String FB_DASHBOARD_SHOW_HOME    = "mostrar_home";
    private final String FB_DASHBOARD_CLOSE_SESSION = "cerrar_sesion";

    /**
     * Same double-checked locking as the other analytics singletons; the first caller's Context is
     * the one used to obtain FirebaseAnalytics, and later Contexts only overwrite mContext.
     */
    public static NavigationAnalytics getInstance(final Context context) {

        mContext = context;

        if (ourInstance == null) {
            synchronized (NavigationAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new NavigationAnalytics(context);
                }
            }
        }

        return ourInstance;
    }

    private NavigationAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        } else {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    public void fbaDashboardShowHome(User user, String origin) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();
        bundle.putString("origen", origin);
        super.logUserEvent(FB_DASHBOARD_SHOW_HOME, bundle);

        super.setUserProperties(user);
    }

    /**
     * Uses the same "origen" key as fbaDashboardShowHome, so both events can be compared by
     * origin.
     */
    public void fbaDashboardCloseSession(User user, String origin) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();
        bundle.putString("origen", origin);
        super.logUserEvent(FB_DASHBOARD_CLOSE_SESSION, bundle);

        super.setUserProperties(user);
    }
}
